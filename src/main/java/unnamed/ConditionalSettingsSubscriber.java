/*
 * Turns a car-store lookup by id into an Observable source. On each subscription it wraps the
 * emitter in an EmitterCallback and queues work on the store's executors, so results reach the
 * emitter asynchronously rather than during subscribe.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Objects;

public final class ConditionalSettingsSubscriber implements ObservableOnSubscribe {
    public final CarStoreFacade owner;
    public final Integer id;

    public ConditionalSettingsSubscriber(CarStoreFacade owner, Integer id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CarStoreFacade this$0 = this.owner;
        Integer id = this.id;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        CarStore carStoreManager = this$0.getStore();
        EmitterCallback carStoreCallback = new EmitterCallback(emitter);
        Objects.requireNonNull(carStoreManager);
        Intrinsics.checkNotNullParameter(carStoreCallback, "callback");
        // The store's precondition check runs on the subscribing thread, before anything is
        // queued.
        carStoreManager.preconditions.check();
        // A null id skips the lookup entirely: the callback is run through the main executor.
        // Otherwise a CarStoreLookupTask for that id goes to the background executor.
        if (id == null) {
            carStoreManager.mainExecutor.execute(new InvokeCallbackRunnable(carStoreCallback));
        } else {
            carStoreManager.executor.execute(new CarStoreLookupTask(carStoreManager, id, carStoreCallback));
        }
    }
}
