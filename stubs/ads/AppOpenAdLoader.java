package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ad SDK's app-open ad loader: load() loads a blank ad and hands it on on the main thread. */
public final class AppOpenAdLoader {

    public final AppOpenAdLoadListener callback;

    public AppOpenAdLoader(Context context, String adUnitId, Object request, int orientation, AppOpenAdLoadListener callback) {
        this.callback = callback;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }
}
