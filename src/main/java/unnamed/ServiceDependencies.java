/*
 * A plain holder that groups an executor, an event store, a work scheduler and an execution
 * helper, each set once in the constructor.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;

public class ServiceDependencies {
    public final Executor executor;
    public final EventStore store;
    /**
     * This holds the WorkScheduler passed in as guard.
     */
    public final WorkScheduler cache;
    public final ExecutionHelper settings;

    public ServiceDependencies(Executor executor, EventStore eventStore, WorkScheduler guard, ExecutionHelper executionHelper) {
        this.executor = executor;
        store = eventStore;
        cache = guard;
        settings = executionHelper;
    }
}
