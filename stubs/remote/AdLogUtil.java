package remote;

/** Stand-in for the ad SDK's log of remote failures. */
public final class AdLogUtil {

    public static void log(Throwable error) {
        android.util.Log.w("Ads", "Remote call failed", error);
    }
}
