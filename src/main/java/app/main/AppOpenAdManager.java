package app.main;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.Date;

import o2.c3_2;
import o2.t_2;
import o2.y2_2;

/**
 * Manages loading, as well as showing, app open ads.
 */
public final class AppOpenAdManager {

    /**
     * One cached ad at a time. isLoading prevents overlapping requests, and isShowing prevents a
     * second show.
     */
    public o2.f_2 appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowing = false;

    public long loadTimeMillis = 0L;

    /**
     * A stale ad stays in appOpenAd but counts as missing, so loadAd replaces it.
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
        // The flag is set before the request, so repeated calls during a load do nothing until
        // a load callback clears it.
        if (!this.isLoading && !this.isAdAvailable()) {
            this.isLoading = true;

            // 创建广告请求
            h.h_2 requestBuilder = new h.h_2(14);
            p1.e_2 adRequest = new p1.e_2(requestBuilder);

            AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback(this);

            if (context == null) {
                throw new NullPointerException("Context cannot be null.");
            }
            s1.d_2.g("#008 Must be called on the main UI thread.");
            o2.o_2.a(context);
            // 若 SDK 标志开启，则交给执行器加载
            if ((Boolean) t_2.d.c()) {
                o2.k_2 flag = o2.o_2.g;
                if ((Boolean) v1.m_2.d.c.a(flag)) {
                    y2_2.b.execute(new r1.a_2(context, adRequest, loadCallback));
                    // The load continues on the executor, and the load callback later clears
                    // isLoading.
                    return;
                }
            }
            new o2.j_2(context, "YOUR_APP_OPEN_AD_UNIT_ID", adRequest.a, 1, loadCallback).a();
        }
    }

    public final void showAd(Activity activity, AdCompletionCallback callback) {
        if (this.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            // The callback is not invoked here; only the ad already showing reports its own
            // closing.
            return;
        }

        if (!this.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // The caller is released at once when no ad is ready, so its flow never waits for a
            // load.
            callback.onAdClosed();
            this.loadAd(activity);
            return;
        }

        Log.d("AppOpenAdManager", "Will show ad.");
        o2.f_2 ad = this.appOpenAd;
        AppOpenAdShowCallback appShowCallback = new AppOpenAdShowCallback(activity, this, callback);
        // The content callback is attached before showing, so dismissal and failure reach this
        // manager.
        ad.b.a = appShowCallback;
        // Set before the binder call. Only AppOpenAdShowCallback resets it.
        this.isShowing = true;
        try {
            // 下面的 Binder 调用可能抛出 RemoteException
            o2.a_2 adBinder = ad.a;
            m2.b_2 wrappedActivity = new m2.b_2(activity);
            o2.g_2 contentCallback = ad.b;
            Parcel parcel = adBinder.U();
            o2.c_2.e(parcel, wrappedActivity);
            o2.c_2.e(parcel, contentCallback);
            adBinder.Z(parcel, 4);
        } catch (RemoteException e) {
            // A remote failure is handed to c3_2.g instead of being thrown to the caller.
            c3_2.g(e);
        }
    }
}
