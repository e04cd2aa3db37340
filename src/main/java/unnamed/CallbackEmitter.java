/*
 * Starts an RxJava observable by scheduling work on the database scheduler. Each subscription
 * wraps its emitter in an EmitterCallback. It then hands a QueryTimestampTask, built from the
 * source's schedulers, the stored index and that callback, to dbScheduler.scheduleDirect.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Objects;

public final class CallbackEmitter implements ObservableOnSubscribe {
    public final DatabaseSource source;
    public final int index;

    @Override // unnamed.EmitterAction
    public final void subscribe(ObservableEmitter emitter) {
        DatabaseSource source = this.source;
        int index = this.index;
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        DatabaseSchedulers schedulers = source.schedulers;
        EmitterCallback callback = new EmitterCallback(emitter);
        Objects.requireNonNull(schedulers);
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Runs on the subscribing thread before scheduling, so if this check throws, no task is
        // queued.
        schedulers.preconditions.check();
        schedulers.dbScheduler.scheduleDirect(new QueryTimestampTask(schedulers, index, callback));
    }

    public CallbackEmitter(DatabaseSource source, int index) {
        this.source = source;
        this.index = index;
    }
}
