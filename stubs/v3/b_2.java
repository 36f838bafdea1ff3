package v3;

/** Stand-in for the consent SDK's listener of a loaded form. */
public interface b_2 {

    void b(s2.j_2 consentForm);
}
