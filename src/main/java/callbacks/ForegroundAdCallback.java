/*
 * Keeps a mode and a manager but uses neither. Its closing method is empty, so the ad ending
 * leaves the current screen as it was.
 */
package callbacks;

import app.main.AdCompletionCallback;
import app.main.AppOpenAdManager;

/**
 * Completion callback of the app-open ad shown when the app comes to the foreground; the manager
 * reloads by itself, so nothing is left to do when the ad closes.
 */
public final class ForegroundAdCallback implements AdCompletionCallback {

    public final int mode;
    public final AppOpenAdManager manager;

    public ForegroundAdCallback(int mode, AppOpenAdManager manager) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void onAdClosed() {
    }
}
