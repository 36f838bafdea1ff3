package maps;

import android.content.Context;

/** Stand-in for the ad SDK's and the maps SDK's initialisers. */
public final class AdLoadCallback {

    public static void initialize(Context context, u1.b_2 listener) {
        // No ad network here: there is nothing to set up.
    }

    public static void initializeRenderer(Context context, int renderer, MapsInitListener listener) {
        listener.onMapsSdkInitialized(renderer);
    }
}
