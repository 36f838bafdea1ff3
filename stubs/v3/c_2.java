package v3;

/** Stand-in for the consent SDK's listener of a failure. */
public interface c_2 {

    void a(d.k_2 error);
}
