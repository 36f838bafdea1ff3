package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the process lifecycle owner (instance) and its lifecycle. An observer that joins is
 * told of the owner's creation; when the first activity of the process starts, every observer's
 * onStart() runs (the app comes to the foreground).
 */
public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {

    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public final ProcessLifecycleOwner lifecycle = this;
    private final ArrayList<DefaultLifecycleObserver> observers = new ArrayList<>();
    private Application application;
    private int started;

    /** Adds an observer once, and tells it the owner is created. */
    public void addObserver(DefaultLifecycleObserver observer) {
        Application current = ActivityThread.currentApplication();
        if (current != application) {
            // A new process (a new application) starts with no observers.
            application = current;
            observers.clear();
            started = 0;
            current.registerActivityLifecycleCallbacks(this);
        }
        if (!observers.contains(observer)) {
            observers.add(observer);
            // Only onCreate is replayed here; androidx brings a late observer up to the current
            // state, onStart included once an activity has started.
            observer.onCreate(this);
        }
    }

    @Override
    public ProcessLifecycleOwner getLifecycle() {
        return this;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
                observer.onStart();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Observers never get onStop, onResume or onPause here, unlike androidx.
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
