package unnamed;

import java.util.Objects;

/**
 * On subscribe, queues a DatabaseLoadTask whose result reaches the emitter through LongEmitter.
 */
public final class OwnerSubscribe implements ObservableOnSubscribe {
    public final SchedulerOwner owner;

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        SchedulerOwner this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
        DatabaseScheduler schedulers = this$0.schedulers;
        LongEmitter callback = new LongEmitter(observableEmitter);
        Objects.requireNonNull(schedulers);
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The access guard is checked before posting. subscribe returns once the task is queued.
        schedulers.accessGuard.check();
        schedulers.taskQueue.post(new DatabaseLoadTask(schedulers, callback));
    }

    public OwnerSubscribe(SchedulerOwner owner) {
        this.owner = owner;
    }
}
