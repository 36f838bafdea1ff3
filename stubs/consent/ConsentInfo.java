package consent;

import tasks.TaskWorker;

/** Stand-in for the consent SDK's consent information: its store (a) and its worker. */
public final class ConsentInfo {

    public final ConsentStore a;
    public final TaskWorker worker;

    public ConsentInfo(ConsentStore store, TaskWorker worker) {
        this.a = store;
        this.worker = worker;
    }
}
