package ads;

/** Stand-in for the ad SDK's full-screen content callback: shown, dismissed, failed to show. */
public abstract class FullScreenContentCallback {

    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdError error);

    public abstract void onAdShowedFullScreenContent();
}
