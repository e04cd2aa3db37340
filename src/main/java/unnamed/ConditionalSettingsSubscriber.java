package unnamed;

import java.util.Objects;

public final class ConditionalSettingsSubscriber implements SubscribeAction {
    public final CarStore owner;
    public final Integer id;

    public ConditionalSettingsSubscriber(CarStore owner, Integer id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void subscribe(ResultEmitter emitter) {
        CarStore this$0 = this.owner;
        Integer id = this.id;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(emitter, "emitter");
        CarStoreManager carStoreManager = this$0.manager;
        CarStoreCallback carStoreCallback = new CarStoreCallback(emitter);
        Objects.requireNonNull(carStoreManager);
        Intrinsics.e(carStoreCallback, "callback");
        // The guard is checked before either branch, so neither executor is used if it throws.
        carStoreManager.guard.ensureReady();
        // With no id, the callback is invoked through executor without a lookup. Otherwise the
        // lookup runs on backgroundExecutor.
        if (id == null) {
            carStoreManager.executor.execute(new InvokeCallbackRunnable(carStoreCallback));
        } else {
            carStoreManager.backgroundExecutor.execute(new CarStoreLookupTask(carStoreManager, id, carStoreCallback));
        }
    }
}
