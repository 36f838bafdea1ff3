package ads;

/** Stand-in for the ad SDK's loaded app-open ad (blank): proxy shows it, callbackBinder holds its content callback. */
public final class AppOpenAd {

    public final AppOpenAdProxy proxy = new AppOpenAdProxy();
    public final ContentCallbackBinder callbackBinder = new ContentCallbackBinder();
}
