package consent;

/** Stand-in for the consent SDK's listener of a successful consent information update. */
public interface OnConsentInfoUpdateSuccessListener {

    void onConsentInfoUpdateSuccess();
}
