package consent;

/** Stand-in for the consent SDK's listener of a loaded form. */
public interface OnConsentFormLoadSuccessListener {

    void onConsentFormLoadSuccess(LoadedForm consentForm);
}
