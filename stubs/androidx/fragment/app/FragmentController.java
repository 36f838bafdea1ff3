package androidx.fragment.app;

import android.app.Activity;
import android.app.Fragment;

/**
 * Stand-in for the fragment controller, its host and its fragment manager, which are one object
 * here; findFragmentById finds a fragment of the host activity's layout by its id.
 */
public final class FragmentController {

    public final FragmentController host = this;
    public final FragmentController fragmentManager = this;
    private final Activity activity;

    public FragmentController(Activity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentById(int id) {
        // Asks the platform android.app manager, unlike androidx, whose manager holds its own
        // fragments.
        return activity.getFragmentManager().findFragmentById(id);
    }
}
