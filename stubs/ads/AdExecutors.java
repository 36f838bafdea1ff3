package ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ad SDK's background executor. */
public final class AdExecutors {

    public static final Executor background = Executors.newSingleThreadExecutor();
}
