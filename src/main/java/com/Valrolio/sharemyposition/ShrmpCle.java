package com.Valrolio.sharemyposition;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.d_2;
import androidx.lifecycle.o_2;

import callbacks.RequestConfig;

import app.main.AppOpenAdManager;
import app.main.EmptyCallback;

import ads.MobileAds;

/**
 * Keeps the latest started activity and shows the app-open ad on it when c() is called.
 */
public class ShrmpCle extends Application implements Application.ActivityLifecycleCallbacks,
        d_2 {

    @Override // androidx.lifecycle.d_2
    public final void c() {

        // currentActivity is null if no activity has started yet.
        formHolder.showAd(currentActivity, new RequestConfig(13, formHolder));
    }


    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new EmptyCallback(1));
        a0_2.l.i.a(this);
        // formHolder is set last. onActivityStarted reads it, and that works because activities
        // start only after Application.onCreate returns.
        formHolder = new AppOpenAdManager();
    }



    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, the stored activity is not replaced.
        if (!formHolder.isShowing) {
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

    @Override // androidx.lifecycle.d_2
    public final void onResume() {
    }

    @Override // androidx.lifecycle.d_2
    public final void b() {
    }

    @Override // androidx.lifecycle.d_2
    public final void onPause() {
    }

    @Override // androidx.lifecycle.d_2
    public final void onDestroy() {
    }

    @Override // androidx.lifecycle.d_2
    public final void a(o_2 owner) {
        owner.f().d(this);
    }

    public AppOpenAdManager formHolder;

    public Activity currentActivity;
}
