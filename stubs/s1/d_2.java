package s1;

import android.os.Looper;

/**
 * Stand-in for the ad SDK's full-screen content callback: A shown, y dismissed, z failed to
 * show. g(message) throws unless called on the main thread.
 */
public abstract class d_2 {

    public static void g(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public abstract void y();

    public abstract void z(androidx.activity.result.d_2 error);

    public abstract void A();
}
