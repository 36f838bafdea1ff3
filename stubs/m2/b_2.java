package m2;

import android.app.Activity;
import android.os.Binder;

/** Stand-in for the ad SDK's wrapper that hands an activity (a) across a binder call. */
public final class b_2 extends Binder {

    public final Activity a;

    public b_2(Activity activity) {
        this.a = activity;
    }
}
