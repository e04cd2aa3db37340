/*
 * Receives transport events through EventListener2 and schedules them off the caller's thread.
 * onEvent wraps the transport context, the event and the result listener in a ScheduleTask and
 * hands it to the injected executor, then returns at once. The scheduler passes itself to the
 * task, which gives the task access to its public backend registry, work scheduler, event store
 * and synchronizer fields.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventScheduler implements EventListener2 {
    /**
     * Logger named after TransportRuntime's class, shared by all instances.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

    public final Executor executor;
    public final BackendRegistry transport;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final ExecutionHelper synchronizer;

    public EventScheduler(Executor executor, BackendRegistry transport, WorkScheduler workScheduler, EventStore eventStore, ExecutionHelper synchronizer) {
        this.executor = executor;
        this.transport = transport;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.synchronizer = synchronizer;
    }

    @Override
    public void onEvent(TransportContext events, EventInternal event, ResultDispatcher listener) {
        executor.execute(new ScheduleTask(this, events, listener, event));
    }
}
