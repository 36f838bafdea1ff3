package consent;

/** Stand-in for the consent SDK's pair of form-load listeners. */
public final class FormListeners {

    public final OnConsentFormLoadSuccessListener success;
    public final OnConsentFormLoadFailureListener failure;

    public FormListeners(OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure) {
        this.success = success;
        this.failure = failure;
    }
}
