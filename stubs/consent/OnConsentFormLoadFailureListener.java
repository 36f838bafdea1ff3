package consent;

/** Stand-in for the consent SDK's listener of a failure. */
public interface OnConsentFormLoadFailureListener {

    void onConsentFormLoadFailure(FormError error);
}
