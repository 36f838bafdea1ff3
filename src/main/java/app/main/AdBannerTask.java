/*
 * Carries out one of two UI actions on the main activity, picked by mode. Mode 0 builds a new
 * banner ad view and makes it the only child of the activity's ad container. It then works out an
 * adaptive ad size in dp from the container width and screen height, and starts an ad request. Any
 * other mode sets bannerShown and animates hideLayout sideways. Both branches read and write views
 * and fields on the shared ShareMyPosition, so run() must execute on the UI thread.
 */
package app.main;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

import com.Valrolio.sharemyposition.ShareMyPosition;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AdSize;
import ads.BannerAdView;

/**
 * Mode 0 loads the adaptive banner ad; any other mode slides the hidden layout aside.
 */
public final class AdBannerTask implements Runnable {

    public final int mode;
    public final ShareMyPosition activity;

    public AdBannerTask(ShareMyPosition activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    (activity.adView = new BannerAdView(activity)).setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                    // Removing the old children first keeps the container at exactly one ad view,
                    // even if this task runs more than once.
                    activity.adContainer.removeAllViews();
                    activity.adContainer.addView(activity.adView);
                    Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    float density = metrics.density;
                    float containerWidth = activity.adContainer.getWidth();
                    // Converts the width from pixels to dp, truncating. A container that is not
                    // laid out yet reports width 0, so the screen width is used instead; for
                    // example, 1080 px at density 2.75 gives 392 dp.
                    int adWidth = (int) ((containerWidth == 0.0f ? metrics.widthPixels : containerWidth) / density);
                    Resources resources = (activity.getApplicationContext() != null
                            ? activity.getApplicationContext() : activity).getResources();
                    int screenHeightDp;
                    DisplayMetrics displayMetrics;
                    // If resources, display metrics or configuration are missing, the height is
                    // -1, which selects AdSize.INVALID below.
                    if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                            && resources.getConfiguration() != null) {
                        screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                    } else {
                        screenHeightDp = -1;
                    }
                    AdSize adSize;
                    if (screenHeightDp == -1) {
                        adSize = AdSize.INVALID;
                    } else {
                        // Banner height scaled from the width, capped at 90dp and 15% of the
                        // screen height, never below 50dp
                        int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f));
                        float scale;
                        float baseHeight;
                        int height;
                        // Widths are checked from widest to narrowest, scaling from a 728x90,
                        // 468x60 or 320x50 base, with fixed heights in the gaps between bases. For
                        // a width of 392, the last branch gives round(392 / 320 * 50) = 61.
                        if (adWidth > 655) {
                            scale = adWidth / 728.0f;
                            baseHeight = 90.0f;
                            height = Math.round(scale * baseHeight);
                        } else if (adWidth > 632) {
                            height = 81;
                        } else if (adWidth > 526) {
                            scale = adWidth / 468.0f;
                            baseHeight = 60.0f;
                            height = Math.round(scale * baseHeight);
                        } else if (adWidth > 432) {
                            height = 68;
                        } else {
                            scale = adWidth / 320.0f;
                            baseHeight = 50.0f;
                            height = Math.round(scale * baseHeight);
                        }
                        // The 50dp floor is applied after the cap. If 15% of the screen height is
                        // under 50, the result is still 50; for the 392 example it stays 61.
                        int finalHeight = Math.max(Math.min(height, maxHeight), 50);
                        adSize = new AdSize(adWidth, finalHeight);
                    }
                    // The adaptive flag is set on whichever size was chosen, the computed one or
                    // INVALID.
                    adSize.adaptive = true;
                    activity.adView.setAdSize(adSize);
                    AdRequestBuilder requestBuilder = new AdRequestBuilder(14);
                    AdRequest adRequest = new AdRequest(requestBuilder);
                    activity.adView.loadAd(adRequest);
                    break;
                }
            default:
                {
                    activity.bannerShown = Boolean.TRUE;
                    // The layout ends at an X translation of 120 pixels, over the platform's
                    // medium animation duration.
                    activity.hideLayout.animate().translationXBy(0.0f)
                            .translationX(120.0f)
                            .setDuration(activity.getResources().getInteger(android.R.integer.config_mediumAnimTime));
                    break;
                }
        }
    }
}
