package ads;

import android.content.Context;
import android.widget.FrameLayout;

import client.AdManagerProxy;
import client.AdViewClient;

/** Stand-in for the ad SDK's base ad view: a load makes it a blank view of its ad size. */
public class BaseBannerView extends FrameLayout {

    public final AdViewClient client = new AdViewClient();
    public AdSize adSize;

    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // There is no ad network here: the ad unit selects nothing.
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Loads the ad of the request. */
    public void loadAd(AdRequest request) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
        client.manager = new AdManagerProxy();
    }
}
