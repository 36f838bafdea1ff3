package ads;

import android.content.Context;

/** Stand-in for the ad SDK's flag set: executorLoading gates the loading executor; initialize readies the flags. */
public final class Flags {

    public static final Flag executorLoading = new Flag(Boolean.FALSE);

    public static void initialize(Context context) {
        // The flags are constants here: nothing to read from the context.
    }
}
