package v3;

/** Stand-in for the consent SDK's listener of a closed form. */
public interface d_2 {

    void reloadConsent();
}
