package ads;

import android.os.Binder;

/** Stand-in for the ad SDK's holder of an ad's full-screen content callback. */
public final class ContentCallbackBinder extends Binder {

    public FullScreenContentCallback callback;
}
