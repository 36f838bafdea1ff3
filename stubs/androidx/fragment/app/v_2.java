package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for the fragment-hosting activity: a platform Activity with its fragment controller in k. */
public class v_2 extends Activity {

    public final u_2 k = new u_2(this);
}
