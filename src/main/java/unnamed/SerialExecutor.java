/*
 * Keeps its own queue and hands the parallel executor only one wrapped task at a time; each task
 * finishing starts the next.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Executors2.serialExecutor: runs tasks one after another, in the order given, on the parallel executor.
 */
public final class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    @Override
    public synchronized void execute(Runnable command) {
        // The finally block hands over the next task even when this one throws, so one failure
        // never stalls the queue.
        tasks.offer(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        // Only an idle executor starts the chain; otherwise the running wrapper polls this task
        // later.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            Executors2.parallelExecutor.execute(active);
        }
    }
}
