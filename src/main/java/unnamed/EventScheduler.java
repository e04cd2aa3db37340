package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventScheduler implements EventListener2 {
    /**
     * The logger is named after SchedulerRuntime, so its output appears under that class name.
     */
    public static final Logger LOGGER = Logger.getLogger(SchedulerRuntime.class.getName());

    public final Executor executor;
    public final ty transport;
    public final e00 workScheduler;
    public final h00 eventStore;
    public final ExecutionHelper synchronizer;

    public EventScheduler(Executor executor, ty transport, e00 workScheduler, h00 eventStore, ExecutionHelper synchronizer) {
        this.executor = executor;
        this.transport = transport;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.synchronizer = synchronizer;
    }

    /**
     * Returns at once. The work runs on the executor as a ScheduleTask, so the calling thread
     * never waits for it.
     */
    @Override
    public void onEvent(EventBatch events, PendingEvent event, ResultDispatcher listener) {
        executor.execute(new ScheduleTask(this, events, listener, event));
    }
}
