package app.main;

import java.util.Date;

/**
 * Load callback that stores the loaded app open ad in the manager.
 */
public final class AppOpenAdLoadCallback extends v2.a_2 {
    public final AppOpenAdManager adManager;

    public AppOpenAdLoadCallback(AppOpenAdManager adManager) {
        super();
        this.adManager = adManager;
    }

    /**
     * Only the loading flag is cleared, so the next loadAd call can try again. Any earlier ad is
     * left as it was.
     */
    @Override
    public final void n(p1.j_2 adError) {
        adManager.isLoading = false;
        android.util.Log.d("AppOpenAdManager", "onAdFailedToLoad: " + adError.c);
    }

    @Override
    public final void o(Object ad) {
        o2.f_2 appOpenAd = (o2.f_2) ad;
        adManager.appOpenAd = appOpenAd;
        adManager.isLoading = false;
        // This starts the 4-hour freshness window checked by isAdAvailable.
        adManager.loadTimeMillis = new Date().getTime();
        android.util.Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
