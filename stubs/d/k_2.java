package d;

/** Stand-in for the consent SDK's public form error. */
public final class k_2 {

    public final int errorCode;
    public final String message;

    public k_2(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
