/*
 * TaskFactory implementation that stores a TaskSource and the ScheduledExecutorService passed to
 * its constructor and defines no methods of its own.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskHolder implements TaskFactory {

    public final TaskSource source;

    public final ScheduledExecutorService executor;

    public ScheduledTaskHolder(TaskSource source, ScheduledExecutorService executor) {
        this.source = source;
        this.executor = executor;
    }
}
