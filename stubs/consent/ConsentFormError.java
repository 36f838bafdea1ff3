package consent;

/** Stand-in for the consent SDK's internal error: toError() logs it and gives the public error. */
public class ConsentFormError {

    public final String message;
    public final int code;

    public ConsentFormError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public FormError toError() {
        android.util.Log.w("ConsentForm", code + ": " + message);
        return new FormError(code, message);
    }
}
