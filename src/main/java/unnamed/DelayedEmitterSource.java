package unnamed;

import java.util.Objects;

public final class DelayedEmitterSource implements ObservableSource {

    public final DatabaseSource source;

    public final long timeoutMillis;

    public DelayedEmitterSource(DatabaseSource source, long timeoutMillis) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        DatabaseSource source = this.source;
        long timeoutMillis = this.timeoutMillis;
        Intrinsics.e(source, "");
        Intrinsics.e(emitter, "emitter");
        DatabaseSchedulers databaseSchedulers = source.schedulers;
        EmitterCallback callback = new EmitterCallback(emitter);
        Objects.requireNonNull(databaseSchedulers);
        Intrinsics.e(callback, "callback");
        databaseSchedulers.database.check();
        databaseSchedulers.dbScheduler.execute(new DelayedEmitRunnable(databaseSchedulers, callback, timeoutMillis));
    }
}
