package r1;

import android.content.Context;

/** Stand-in for the ad SDK's background load of an app-open ad. */
public final class a_2 implements Runnable {

    public final Context context;
    public final p1.e_2 request;
    public final v2.a_2 callback;

    public a_2(Context context, p1.e_2 request, v2.a_2 callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new o2.j_2(context, null, request.a, 1, callback).a();
    }
}
