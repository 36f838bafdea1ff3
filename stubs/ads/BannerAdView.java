package ads;

import android.content.Context;

/** Stand-in for the ad SDK's banner view class. */
public class BannerAdView extends BaseBannerView {

    public BannerAdView(Context context) {
        super(context);
    }
}
