package ads;

import android.content.Context;

/** Stand-in for the ad SDK's initialiser. */
public final class MobileAds {

    public static void initialize(Context context, InitializationListener listener) {
        // No ad network here: there is nothing to set up.
    }
}
