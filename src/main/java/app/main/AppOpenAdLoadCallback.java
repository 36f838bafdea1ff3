/*
 * Takes the result of an app open ad load and writes it into the shared AppOpenAdManager state.
 */
package app.main;

import java.util.Date;

import ads.AppOpenAd;
import ads.AppOpenAdLoadListener;
import ads.LoadAdError;

/**
 * Load callback that stores the loaded app open ad in the manager.
 */
public final class AppOpenAdLoadCallback extends AppOpenAdLoadListener {
    public final AppOpenAdManager adManager;

    public AppOpenAdLoadCallback(AppOpenAdManager adManager) {
        super();
        this.adManager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Clearing isLoading lets the next loadAd call try again; any ad already stored is left as
        // it is.
        adManager.isLoading = false;
        android.util.Log.d("AppOpenAdManager", "onAdFailedToLoad: " + adError.message);
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        adManager.appOpenAd = appOpenAd;
        adManager.isLoading = false;
        // This timestamp starts the four-hour window that isAdAvailable checks.
        adManager.loadTimeMillis = new Date().getTime();
        android.util.Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
