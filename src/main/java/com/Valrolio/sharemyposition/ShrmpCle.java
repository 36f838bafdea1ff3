/*
 * Application class tying app-open ads to the process lifecycle. onCreate registers it for
 * activity callbacks, starts the ads SDK and observes the process lifecycle. It creates the
 * AppOpenAdManager last. onActivityStarted supplies the activity that onStart passes to the
 * manager. Every other lifecycle callback here is empty.
 */
package com.Valrolio.sharemyposition;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.ForegroundAdCallback;

import app.main.AppOpenAdManager;
import app.main.EmptyCallback;

import ads.MobileAds;

/**
 * Keeps the latest started activity and shows the app-open ad on it when onStart() is called.
 */
public class ShrmpCle extends Application implements Application.ActivityLifecycleCallbacks,
        DefaultLifecycleObserver {

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart() {

        // currentActivity is null until some activity has started, and ForegroundAdCallback is
        // given action 13 and the manager.
        appOpenAdManager.showAd(currentActivity, new ForegroundAdCallback(13, appOpenAdManager));
    }


    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new EmptyCallback(1));
        ProcessLifecycleOwner.instance.lifecycle.addObserver(this);
        // appOpenAdManager is set last. onActivityStarted reads it, and that works because activities
        // start only after Application.onCreate returns.
        appOpenAdManager = new AppOpenAdManager();
    }



    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // While the manager reports an ad showing, started activities are not recorded, so
        // currentActivity keeps the activity from before the ad.
        if (!appOpenAdManager.isShowing) {
            this.currentActivity = activity;
        }
    }
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume() {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop() {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause() {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy() {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
        // Also registers this object as an observer of the given owner's lifecycle.
        owner.getLifecycle().addObserver(this);
    }

    public AppOpenAdManager appOpenAdManager;

    public Activity currentActivity;
}
