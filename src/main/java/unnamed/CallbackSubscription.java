package unnamed;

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
        NullChecks.checkParameter(this$0, "this$0");
        NullChecks.checkParameter(emitter, "emitter");
        ResultSettingsStore store = this$0.store;
        ResultSettingsCallback callback = new ResultSettingsCallback(emitter);
        Objects.requireNonNull(store);
        NullChecks.checkParameter(callback, "callback");
        // Preconditions are checked synchronously, so a failure throws from subscribe. The load
        // itself runs later on dbScheduler.
        store.preconditions.check();
        store.dbScheduler.schedule(new SettingsLoadRunnable2(store, callback));
    }
}
