package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's remote app-open ad. Call 4 shows it on the wrapped activity: the
 * callback hears it shown, then dismissed; on a missing or finishing activity the show fails.
 */
public final class AppOpenAdProxy {

    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public void transact(Parcel data, int code) throws RemoteException {
        data.setDataPosition(0);
        Activity activity = ((ActivityBinder) data.readStrongBinder()).activity;
        FullScreenContentCallback callback = ((ContentCallbackBinder) data.readStrongBinder()).callback;
        data.recycle();
        if (code != 4 || callback == null) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            callback.onAdFailedToShowFullScreenContent(new AdError("The ad can't be shown on this activity."));
            return;
        }
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
