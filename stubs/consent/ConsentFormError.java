package consent;

/** Stand-in for the consent SDK's internal error: toError() logs it and gives the public error. */
public class ConsentFormError {

    public final String message;
    public final int code;

    public ConsentFormError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public d.k_2 toError() {
        android.util.Log.w("ConsentForm", code + ": " + message);
        return new d.k_2(code, message);
    }
}
