package consent;

/** Stand-in for the consent SDK's listener of a closed form. */
public interface OnConsentFormDismissedListener {

    void reloadConsent();
}
