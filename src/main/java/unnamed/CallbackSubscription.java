package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Each subscription loads result settings from the store and reports them to the emitter through
 * ResultSettingsCallback.
 */
public final class CallbackSubscription implements EmitterSource {
    public final ResultSettingsStoreFacade facade;

    public CallbackSubscription(ResultSettingsStoreFacade this$0) {
        this.facade = this$0;
    }

    @Override
    public final void subscribe(ValueEmitter emitter) {
        ResultSettingsStoreFacade this$0 = this.facade;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ResultSettingsStore store = this$0.store;
        ResultSettingsCallback callback = new ResultSettingsCallback(emitter);
        Objects.requireNonNull(store);
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Preconditions are checked synchronously, so a failure throws from subscribe. The load
        // itself runs later on dbScheduler.
        store.preconditions.check();
        store.dbScheduler.schedule(new SettingsLoadRunnable2(store, callback));
    }
}
