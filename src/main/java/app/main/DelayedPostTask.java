/*
 * Runs on a Timer thread and passes the work to one of the activity's handlers. Mode 0 posts a
 * PostedTask to uiHandler; any other mode posts one to delayHandler.
 */
package app.main;

import com.Valrolio.sharemyposition.ShareMyPosition;

import java.util.TimerTask;

/**
 * Timer task that posts a runnable to one of the activity's handlers, chosen by mode.
 */
public final class DelayedPostTask extends TimerTask {

    public final int mode;
    public final ShareMyPosition owner;

    public DelayedPostTask(ShareMyPosition owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                // Posting moves the work off the Timer thread onto the handler's looper. The
                // numeric argument selects how the PostedTask behaves, and this task is passed
                // along with it.
                owner.uiHandler.post(
                        new PostedTask(12, this)
                );
                break;
            default:
                owner.delayHandler.post(
                        new PostedTask(13, this)
                );
                break;
        }
    }
}
