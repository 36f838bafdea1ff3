package v3;

/** Stand-in for the consent SDK's listener of a successful consent information update. */
public interface a_2 {

    void a();
}
