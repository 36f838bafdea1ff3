package p1;

import android.content.Context;

/** Stand-in for the ad SDK's banner view. */
public final class g_2 extends ads.BannerAdView {

    public g_2(Context context) {
        super(context);
    }
}
