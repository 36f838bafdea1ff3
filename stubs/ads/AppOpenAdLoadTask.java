package ads;

import android.content.Context;

/** Stand-in for the ad SDK's background load of an app-open ad. */
public final class AppOpenAdLoadTask implements Runnable {

    public final Context context;
    public final AdRequest request;
    public final AppOpenAdLoadListener callback;

    public AppOpenAdLoadTask(Context context, AdRequest request, AppOpenAdLoadListener callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new AppOpenAdLoader(context, null, request.requestData, 1, callback).load();
    }
}
