package app.main;

/** Notified when showing the app open ad is over or was skipped. */
public interface AdCompletionCallback {
    /** Called once the app open ad flow has finished. */
    void onAdClosed();
}
