package androidx.fragment.app;

import android.app.Activity;
import android.app.Fragment;

/**
 * Stand-in for the fragment controller, its host (b) and its manager (p), which are one object
 * here; A finds a fragment of the host activity's layout by its id.
 */
public final class u_2 {

    public final Object b = this;
    public final u_2 p = this;
    private final Activity activity;

    public u_2(Activity activity) {
        this.activity = activity;
    }

    public Fragment A(int id) {
        return activity.getFragmentManager().findFragmentById(id);
    }
}
