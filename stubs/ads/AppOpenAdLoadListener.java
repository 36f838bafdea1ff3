package ads;

/** Stand-in for the ad SDK's app-open ad load callback: failed or loaded. */
public abstract class AppOpenAdLoadListener {

    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(AppOpenAd ad);
}
