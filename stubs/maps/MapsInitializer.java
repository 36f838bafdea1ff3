package maps;

import android.content.Context;

/** Stand-in for the maps SDK's initialiser: it reports the renderer it is asked for. */
public final class MapsInitializer {

    public static void initialize(Context context, int renderer, MapsInitListener listener) {
        // The listener is called at once, on the caller's thread, with the renderer that was asked
        // for; the maps SDK reports the renderer it actually uses, which can differ from the one
        // requested.
        listener.onMapsSdkInitialized(renderer);
    }
}
