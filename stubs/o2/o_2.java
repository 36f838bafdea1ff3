package o2;

import android.content.Context;

/** Stand-in for the ad SDK's flag set: g gates the loading executor; a(context) readies the flags. */
public final class o_2 {

    public static final k_2 g = new k_2(Boolean.FALSE);

    public static void a(Context context) {
        // The flags are constants here: nothing to read from the context.
    }
}
