package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runs a task once its ServiceConnector has the service: at once when connected, else queued (binding the service
 * first if no binding is under way). A failed bind fails every queued task.
 */
public final class BindTask extends ConnectionTask {
    public final ServiceConnector<?> connector;
    public final ConnectionTask task;

    public BindTask(ServiceConnector<?> connector, TaskCompletionSource<?> completion, ConnectionTask task) {
        super(completion);
        this.connector = connector;
        this.task = task;
    }

    @Override
    public void execute() {
        if (connector.service != null) {
            task.run();
            return;
        }
        connector.pendingTasks.add(task);
        if (connector.bound) {
            return;
        }
        connector.binderFactory.log(4, "Initiate binding to the service.", new Object[0]);
        connector.connection = new ServiceConnectionImpl(connector);
        connector.bound = connector.context.bindService(connector.bindIntent, connector.connection, Context.BIND_AUTO_CREATE);
        if (!connector.bound) {
            connector.binderFactory.log(6, "Failed to bind to the service.", new Object[0]);
            for (ConnectionTask pending : connector.pendingTasks) {
                if (pending.completion != null) {
                    pending.completion.trySetException(new IllegalStateException("Failed to bind to the service."));
                }
            }
            connector.pendingTasks.clear();
        }
    }
}
