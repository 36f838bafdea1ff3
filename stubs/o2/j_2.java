package o2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ad SDK's app-open ad loader: a() loads a blank ad and hands it on on the main thread. */
public final class j_2 {

    public final v2.a_2 callback;

    public j_2(Context context, String adUnitId, Object request, int orientation, v2.a_2 callback) {
        this.callback = callback;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> callback.o(new f_2()));
    }
}
