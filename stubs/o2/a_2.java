package o2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's remote app-open ad. Call 4 shows it on the wrapped activity: the
 * callback hears it shown, then dismissed; on a missing or finishing activity the show fails.
 */
public final class a_2 {

    public Parcel U() {
        return Parcel.obtain();
    }

    public void Z(Parcel data, int code) throws RemoteException {
        data.setDataPosition(0);
        Activity activity = ((m2.b_2) data.readStrongBinder()).a;
        s1.d_2 callback = ((g_2) data.readStrongBinder()).a;
        data.recycle();
        if (code != 4 || callback == null) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            callback.z(new androidx.activity.result.d_2("The ad can't be shown on this activity."));
            return;
        }
        callback.A();
        new Handler(Looper.getMainLooper()).post(callback::y);
    }
}
