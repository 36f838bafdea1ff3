package consent;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the consent SDK's handler on the main thread. */
public final class MainThreadHolder {

    public static final Handler handler = new Handler(Looper.getMainLooper());
}
