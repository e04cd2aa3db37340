package unnamed;

import java.util.Objects;

public final class CallbackEmitter implements EmitterAction {
    public final DatabaseSource source;
    public final int index;

    @Override // unnamed.EmitterAction
    public final void subscribe(Emitter emitter) {
        DatabaseSource source = this.source;
        int index = this.index;
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        DatabaseSchedulers schedulers = source.schedulers;
        EmitterCallback callback = new EmitterCallback(emitter);
        Objects.requireNonNull(schedulers);
        Intrinsics.checkNotNullParameter(callback, "callback");
        schedulers.connection.open();
        schedulers.dbScheduler.schedule(new QueryTimestampTask(schedulers, index, callback));
    }

    public CallbackEmitter(DatabaseSource source, int index) {
        this.source = source;
        this.index = index;
    }
}
