package unnamed;

import java.util.Objects;

/**
 * On subscribe, queues a database task for the given index and reports progress to the emitter.
 */
public final class IndexedSubscribeAction implements SubscribeSource {
    public final TrackStore2 owner;
    public final int index;

    public IndexedSubscribeAction(TrackStore2 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void subscribe(SubscriptionEmitter emitter) {
        TrackStore2 store = owner;
        int idx = index;
        Intrinsics.checkNotNullParameter(store, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        MeasurementSettingsRepository repository = store.repository;
        ProgressUpdateTask callback = new ProgressUpdateTask(emitter, idx);
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The index is wrapped once and shared by the task.
        IndexSource indexSource = new IndexSource(idx);

        // The session is opened before the task is queued, so the task never meets a closed
        // session.
        repository.session.ensureOpen();
        repository.dbScheduler.execute(
                new SubscribeTask(repository, callback, indexSource)
        );
    }
}
