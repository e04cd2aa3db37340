/*
 * Adapts ResultSettingsStore's callback-based loading to an RxJava Observable: each subscription
 * wraps the emitter in a ResultSettingsCallback and queues a SettingsLoadRunnable2 on the store's
 * database scheduler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Objects;

public final class CallbackSubscription implements ObservableOnSubscribe {
    public final ResultSettingsStore facade;

    public CallbackSubscription(ResultSettingsStore this$0) {
        this.facade = this$0;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ResultSettingsStore this$0 = this.facade;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ResultSettingsStore store = this$0;
        ResultSettingsCallback callback = new ResultSettingsCallback(emitter);
        Objects.requireNonNull(store);
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The check runs on the subscribing thread, and the load is queued only after it returns
        // normally.
        store.preconditions.check();
        store.dbScheduler.scheduleDirect(new SettingsLoadRunnable2(store, callback));
    }
}
