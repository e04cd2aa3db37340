package unnamed;

public final class DelayedFlushRunnable implements Runnable {
    public final DelayedTask task;
    public final ServiceContext dispatcher;

    @Override
    public final void run() {
        this.dispatcher.ensureInitialized();
        // The task must not run on the main thread. When called there, this reposts itself to the
        // dispatcher's scheduler and returns.
        if (ThreadChecks.isMainThread()) {
            this.dispatcher.getScheduler().post(this);
            return;
        }

        // A scheduledTime of 0 means nothing is pending. It is cleared before the task runs, so repeated
        // runs execute once per scheduling.
        boolean wasScheduled = this.task.scheduledTime != 0;

        this.task.scheduledTime = 0;
        if (wasScheduled) {
            this.task.run();
        }

    }

    public DelayedFlushRunnable(DelayedTask delayedTask, ServiceContext serviceContext) {
        this.task = delayedTask;
        this.dispatcher = serviceContext;
    }
}
