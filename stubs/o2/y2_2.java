package o2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ad SDK's background executor (b). */
public final class y2_2 {

    public static final Executor b = Executors.newSingleThreadExecutor();
}
