package consent;

import tasks.TaskWorker;

/** Stand-in for the consent SDK's consent information: its store and its worker. */
public final class ConsentInfo {

    public final ConsentStore store;
    public final TaskWorker worker;

    public ConsentInfo(ConsentStore store, TaskWorker worker) {
        this.store = store;
        this.worker = worker;
    }
}
