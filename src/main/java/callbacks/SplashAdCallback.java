/*
 * Moves from the splash to the map screen when the ad ends. For mode 13, owner must be the
 * SplashCountdownTimer whose splash starts ShareMyPosition.
 */
package callbacks;

import android.content.Intent;

import app.main.AdCompletionCallback;
import app.main.SplashCountdownTimer;

import com.Valrolio.sharemyposition.ShareMyPosition;
import com.Valrolio.sharemyposition.Splash;

/**
 * Ad completion callback, chosen by mode: 13 opens the map screen from the splash and ends the
 * splash.
 */
public final class SplashAdCallback implements AdCompletionCallback {

    public final int mode;
    public final Object owner;

    public SplashAdCallback(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {
        switch (mode) {
            case 13:
                Splash splash = ((SplashCountdownTimer) owner).splash;
                splash.startActivity(new Intent(splash, ShareMyPosition.class));
                // The splash finishes after starting the map screen, so Back does not return to
                // it.
                splash.finish();
                break;
            default:
                break;
        }
    }
}
