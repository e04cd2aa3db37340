/*
 * Runs a three-argument query on the runner's service data store as a Callable. It first calls
 * ensureReady on the service and checks that the store is initialized, then returns the query
 * result to whoever calls or submits the task.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteCallTask implements Callable {
    public final Runner owner;
    public final String arg1;
    public final String arg2;
    public final String arg3;

    public RemoteCallTask(Runner runner, String arg1, String arg2, String arg3) {
        this.owner = runner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object call() throws Exception {
        this.owner.service.ensureReady();
        DataStore dataStore = this.owner.service.dataStore;
        ComponentChecks.checkInitialized(dataStore);
        return dataStore.query(this.arg1, this.arg2, this.arg3);
    }
}
