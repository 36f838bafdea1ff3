package s2;

import android.os.Handler;

/** Stand-in for the consent SDK's main-thread handler. */
public final class a0_2 {

    public static final Handler a = consent.MainThreadHolder.handler;
}
