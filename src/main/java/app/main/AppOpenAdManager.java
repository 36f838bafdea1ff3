/*
 * Holds at most one app open ad, together with its load time and the loading and showing flags
 * that the load and show callbacks update. loadAd starts a request only when none is pending and
 * no fresh ad is held, and the result arrives in AppOpenAdLoadCallback. showAd either hands the
 * held ad to the remote side through a binder transaction, after which AppOpenAdShowCallback
 * clears it and loads the next one, or, when nothing is ready, reports completion at once and
 * starts a load.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.Date;

import ads.ActivityBinder;
import ads.AdExecutors;
import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AppOpenAd;
import ads.AppOpenAdLoadTask;
import ads.AppOpenAdLoader;
import ads.AppOpenAdProxy;
import ads.ContentCallbackBinder;
import ads.Flag;
import ads.FlagReader;
import ads.Flags;
import ads.LoadingFlags;

import binder.ParcelHelper;

import common.Checks;

import remote.AdLogUtil;

/**
 * Manages loading, as well as showing, app open ads.
 */
public final class AppOpenAdManager {

    public AppOpenAd appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowing = false;

    public long loadTimeMillis = 0L;

    /**
     * An ad is usable only if it is set and was loaded less than 14,400,000 ms ago. An ad loaded 3
     * h 59 min ago passes; one loaded exactly 4 h ago does not.
     */
    public final boolean isAdAvailable() {
        boolean isFresh = false;
        if (this.appOpenAd != null) {
            long elapsedTime = new Date().getTime() - this.loadTimeMillis;
            // 广告加载超过 4 小时 (4 * 60 * 60 * 1000 ms) 视为过期
            isFresh = elapsedTime < 14400000L;
        }
        return isFresh;
    }

    public final void loadAd(Context context) {
        // isLoading is raised before the request goes out, so a second call while a load is
        // pending returns without doing anything.
        if (!this.isLoading && !this.isAdAvailable()) {
            this.isLoading = true;

            // 创建广告请求
            AdRequestBuilder requestBuilder = new AdRequestBuilder(14);
            AdRequest adRequest = new AdRequest(requestBuilder);

            AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback(this);

            if (context == null) {
                throw new NullPointerException("Context cannot be null.");
            }
            // Loading must start on the main thread; this check runs before any loader is created.
            Checks.checkMainThread("#008 Must be called on the main UI thread.");
            Flags.initialize(context);
            // 若 SDK 标志开启，则交给执行器加载
            if (LoadingFlags.background.get()) {
                Flag flag = Flags.executorLoading;
                if (FlagReader.instance.current.read(flag)) {
                    AdExecutors.background.execute(new AppOpenAdLoadTask(context, adRequest, loadCallback));
                    return;
                }
            }
            new AppOpenAdLoader(context, "YOUR_APP_OPEN_AD_UNIT_ID", adRequest.requestData, 1, loadCallback).load();
        }
    }

    public final void showAd(Activity activity, AdCompletionCallback callback) {
        // A second show while one is active is ignored, and this caller's callback is not invoked.
        if (this.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }

        if (!this.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // The caller is told right away that the flow is over, so it does not wait for an ad
            // that is not there. A load is then started for the next attempt.
            callback.onAdClosed();
            this.loadAd(activity);
            return;
        }

        Log.d("AppOpenAdManager", "Will show ad.");
        AppOpenAd ad = this.appOpenAd;
        AppOpenAdShowCallback appShowCallback = new AppOpenAdShowCallback(activity, this, callback);
        // The show callback is attached before the remote call, so dismissal or failure events
        // reach it.
        ad.callbackBinder.callback = appShowCallback;
        // isShowing is raised before the transaction and cleared by AppOpenAdShowCallback.
        this.isShowing = true;
        try {
            // 下面的 Binder 调用可能抛出 RemoteException
            AppOpenAdProxy adBinder = ad.proxy;
            ActivityBinder wrappedActivity = new ActivityBinder(activity);
            ContentCallbackBinder contentCallback = ad.callbackBinder;
            // The activity binder is written before the callback binder, and the receiving side
            // reads them back in that order.
            Parcel parcel = adBinder.obtainParcel();
            ParcelHelper.writeBinder(parcel, wrappedActivity);
            ParcelHelper.writeBinder(parcel, contentCallback);
            adBinder.transact(parcel, 4);
        } catch (RemoteException e) {
            // A remote failure is handed to AdLogUtil.log instead of being thrown to the caller.
            AdLogUtil.log(e);
        }
    }
}
