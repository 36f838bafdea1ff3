package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the process lifecycle owner (l) and its lifecycle (i). An observer that joins is
 * told of the owner's creation; when the first activity of the process starts, every observer's
 * c() runs (the app comes to the foreground).
 */
public final class a0_2 implements o_2, Application.ActivityLifecycleCallbacks {

    public static final a0_2 l = new a0_2();
    public final a0_2 i = this;
    private final ArrayList<d_2> observers = new ArrayList<>();
    private Application application;
    private int started;

    /** Adds an observer once, and tells it the owner is created. */
    public void a(d_2 observer) {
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
            observer.a(this);
        }
    }

    public void d(d_2 observer) {
        a(observer);
    }

    @Override
    public a0_2 f() {
        return this;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (d_2 observer : new ArrayList<>(observers)) {
                observer.c();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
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
