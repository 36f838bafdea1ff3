/*
 * Handles full-screen events for an app open ad shown by AppOpenAdManager. Dismissal and failure
 * to show end the same way: the manager's ad is dropped and isShowing is cleared. The caller's
 * completion callback then runs, and a new load starts with the stored activity as context. A
 * successful show only logs.
 */
package app.main;

import android.app.Activity;

import ads.AdError;
import ads.FullScreenContentCallback;

/**
 * Full-screen callback for a shown app open ad: clears it, notifies the caller
 * and starts loading the next one.
 */
public final class AppOpenAdShowCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final AdCompletionCallback callback;
    public final AppOpenAdManager adManager;

    public AppOpenAdShowCallback(Activity activity, AppOpenAdManager adManager, AdCompletionCallback callback) {
        super();
        this.adManager = adManager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The ad must be cleared before loadAd, because loadAd skips loading while isAdAvailable
        // still sees a fresh ad.
        adManager.appOpenAd = null;
        adManager.isShowing = false;
        android.util.Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        callback.onAdClosed();
        adManager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // Same cleanup as dismissal, so a failed show still frees the manager for the next load
        // and show.
        adManager.appOpenAd = null;
        adManager.isShowing = false;

        android.util.Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.message);

        callback.onAdClosed();
        adManager.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        android.util.Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
