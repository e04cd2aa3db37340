/*
 * On subscription, hands the given measurements to the car store for a timestamp refresh. It wraps
 * the emitter in a callback, logs entry, checks the store's preconditions, and passes a task to
 * the store's executor. The task carries the measurements, the store and the callback.
 */
package unnamed;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class MeasurementRefreshEmitter implements ObservableOnSubscribe {
    public final CarStore owner;
    public final List measurements;

    public MeasurementRefreshEmitter(final CarStore owner, final List measurements) {
        this.owner = owner;
        this.measurements = measurements;
    }

    @Override
    public final void subscribe(final ObservableEmitter emitter) {
        final var owner = this.owner;
        final List measurements = this.measurements;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(measurements, "$measurements");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        CarStore repository = owner;
        // Because the callback wraps the emitter, whatever the task reports through it reaches
        // subscribers; subscribe itself emits nothing.
        EmitterCallback callback = new EmitterCallback(emitter);
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(measurements, "measurements");
        Intrinsics.checkNotNullParameter(callback, "callback");
        repository.logger.logNonProd("CarStore", "refreshUpdatedTimestamp(" + measurements + ",_): Enter");
        repository.preconditions.check();
        repository.executor.execute(new MeasurementsByCarTask(measurements, repository, callback));
    }
}
