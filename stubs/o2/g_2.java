package o2;

import android.os.Binder;

/** Stand-in for the ad SDK's holder of an ad's full-screen content callback (a). */
public final class g_2 extends Binder {

    public s1.d_2 a;
}
