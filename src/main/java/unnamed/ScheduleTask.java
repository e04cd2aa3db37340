package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.logging.Level;

/**
 * One event handed to EventScheduler, run on its executor: the backend named by the context decorates
 * the event, which is then stored and its upload scheduled inside the scheduler's guard. The
 * dispatcher gets null on success, or the exception (an unknown backend is an IllegalArgumentException).
 */
public final class ScheduleTask implements Runnable {
    public final EventScheduler scheduler;
    public final TransportContext context;
    public final ResultDispatcher dispatcher;
    public final EventInternal event;

    public ScheduleTask(EventScheduler scheduler, TransportContext context, ResultDispatcher dispatcher, EventInternal event) {
        this.scheduler = scheduler;
        this.context = context;
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public void run() {
        try {
            TransportBackend backend = scheduler.transport.get(context.getBackendName());
            if (backend == null) {
                String message = "Transport backend '" + context.getBackendName() + "' is not registered";
                EventScheduler.LOGGER.warning(message);
                dispatcher.deliver(new IllegalArgumentException(message));
                return;
            }
            EventInternal decorated = backend.decorate(event);
            scheduler.synchronizer.runAction(() -> {
                scheduler.eventStore.persist(context, decorated);
                scheduler.workScheduler.schedule(context, 1);
                return null;
            });
            dispatcher.deliver(null);
        } catch (Exception e) {
            EventScheduler.LOGGER.log(Level.WARNING, "Error scheduling event " + e.getMessage(), e);
            dispatcher.deliver(e);
        }
    }
}
