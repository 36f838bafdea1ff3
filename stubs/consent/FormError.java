package consent;

/** Stand-in for the consent SDK's public form error. */
public final class FormError {

    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
