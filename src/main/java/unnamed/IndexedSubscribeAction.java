/*
 * Subscription action that, for one observer, loads data for a fixed index through the measurement
 * settings repository. It wraps the emitter and index in a ProgressUpdateTask callback and
 * schedules a SubscribeTask on the repository's database scheduler, so the emitter is fed from
 * that task, not from the subscribing thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import java.util.Objects;

public final class IndexedSubscribeAction implements ObservableOnSubscribe {
    public final TrackStore2 owner;
    public final int index;

    public IndexedSubscribeAction(TrackStore2 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        TrackStore2 store = owner;
        int idx = index;
        // Both the owning store and the emitter must be non-null, or these checks throw before
        // anything is scheduled.
        Intrinsics.checkNotNullParameter(store, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        MeasurementSettingsRepository repository = store.repository;
        ProgressUpdateTask callback = new ProgressUpdateTask(emitter, idx);
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The index is boxed here so it can be handed to SubscribeTask as an Integer.
        Integer indexSource = idx;

        // The precondition check runs on the subscribing thread before any work is scheduled, so a
        // failure there stops the scheduling.
        repository.preconditions.check();
        repository.dbScheduler.scheduleDirect(
                new SubscribeTask(repository, callback, indexSource)
        );
    }
}
