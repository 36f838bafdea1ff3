package o2;

/** Stand-in for the ad SDK's log of failures. */
public final class c3_2 {

    public static void g(Throwable error) {
        android.util.Log.w("Ads", "Remote call failed", error);
    }
}
