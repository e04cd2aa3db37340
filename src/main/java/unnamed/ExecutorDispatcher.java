package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Hands the {@link InFlightSend} and the specified {@link EventHub.Listener} to a task run on a supplied
 * {@link ExecutorService}.
 */
public final class ExecutorDispatcher implements Dispatcher {

    public final ExecutorService executor;
    public final EventHub.Listener listener;

    public ExecutorDispatcher(ExecutorService executor, EventHub.Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void dispatch(InFlightSend inFlightSend) {
        // Each send gets its own task, so listener work runs on the executor rather than the
        // caller's thread.
        executor.execute(new ListenerDispatchTask(listener, inFlightSend));
    }
}
