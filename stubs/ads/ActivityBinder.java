package ads;

import android.app.Activity;
import android.os.Binder;

/** Stand-in for the ad SDK's wrapper that hands an activity across a binder call. */
public final class ActivityBinder extends Binder {

    public final Activity activity;

    public ActivityBinder(Activity activity) {
        this.activity = activity;
    }
}
