package s2;

/** Stand-in for the consent SDK's show error; a() gives the public error. */
public final class j0_2 extends consent.ConsentFormError {

    public j0_2(String message, int code) {
        super(message, code);
    }

    public d.k_2 a() {
        return toError();
    }
}
