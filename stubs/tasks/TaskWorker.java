package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the consent SDK's background worker: one thread that runs its tasks in order. */
public final class TaskWorker {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}
