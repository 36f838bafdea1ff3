package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for the fragment-hosting activity: a platform Activity with its fragment controller. */
public class FragmentActivity extends Activity {

    public final FragmentController fragments = new FragmentController(this);
}
