/*
 * Observable source that wraps each subscriber's emitter in an EmitterCallback and schedules a
 * DelayedEmitRunnable on the database scheduler with the stored timeout. subscribe returns once
 * the runnable is scheduled, and the emitter is left to that runnable on the scheduler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Objects;

public final class DelayedEmitterSource implements ObservableOnSubscribe {

    public final DatabaseSource source;

    public final long timeoutMillis;

    public DelayedEmitterSource(DatabaseSource source, long timeoutMillis) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        DatabaseSource source = this.source;
        long timeoutMillis = this.timeoutMillis;
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        DatabaseSchedulers databaseSchedulers = source.schedulers;
        EmitterCallback callback = new EmitterCallback(emitter);
        Objects.requireNonNull(databaseSchedulers);
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The preconditions check runs on the subscribing thread before scheduling, so if it
        // throws, nothing is scheduled.
        databaseSchedulers.preconditions.check();
        // Each subscriber gets its own callback and runnable, while all of them share the same
        // timeoutMillis.
        databaseSchedulers.dbScheduler.scheduleDirect(new DelayedEmitRunnable(databaseSchedulers, callback, timeoutMillis));
    }
}
