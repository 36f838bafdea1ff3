/*
 * Counts down the splash screen in one-second steps, moving the splash progress bar forward on
 * each tick. When the countdown ends, it hands over to the application's AppOpenAdManager. If the
 * application is not a ShrmpCle, it skips the ad and starts ShareMyPosition directly.
 */
package app.main;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;

import com.Valrolio.sharemyposition.ShareMyPosition;
import com.Valrolio.sharemyposition.ShrmpCle;
import com.Valrolio.sharemyposition.Splash;

import callbacks.SplashAdCallback;

/**
 * Handles the countdown and triggers the Splash ad display logic.
 */
public final class SplashCountdownTimer extends CountDownTimer {
    public final Splash splash;

    public SplashCountdownTimer(Splash splash, long completionMillis) {
        // The 1000 ms interval makes the progress bar rise by one about every second of the
        // countdown.
        super(completionMillis, 1000L);
        this.splash = splash;
    }

    @Override
    public final void onFinish() {
        // Trigger ad display logic after countdown
        Splash activity = this.splash;

        Application app = activity.getApplication();
        if (!(app instanceof ShrmpCle)) {
            android.util.Log.e("Splash", "Failed to cast application to MyApplication.");
            activity.startActivity(new Intent(activity, ShareMyPosition.class));
            return;
        }
        ShrmpCle shrmpCleApp = (ShrmpCle) app;

        SplashAdCallback adCallback = new SplashAdCallback(13, this);
        // showAd either shows the ad or, if none is ready, calls SplashAdCallback right away, so
        // the splash moves on in both cases.
        shrmpCleApp.appOpenAdManager.showAd(activity, adCallback);
    }


    @Override
    public final void onTick(long millisUntilFinished) {

        Splash activity = this.splash;
        // elapsed is incremented before use, so the first tick sets the progress to 1.
        int progress = ++activity.elapsed;
        activity.progressBar.setProgress(progress);
    }
}
