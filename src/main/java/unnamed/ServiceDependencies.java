package unnamed;

import java.util.concurrent.Executor;

/**
 * cache holds the upload scheduler and settings holds the execution helper, despite the field
 * names.
 */
public class ServiceDependencies {
    public final Executor executor;
    public final EventStore store;
    public final UploadScheduler cache;
    public final ExecutionHelper settings;

    public ServiceDependencies(Executor executor, EventStore eventStore, UploadScheduler guard, ExecutionHelper executionHelper) {
        this.executor = executor;
        store = eventStore;
        cache = guard;
        settings = executionHelper;
    }
}
