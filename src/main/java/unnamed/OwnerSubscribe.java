/*
 * Observable subscribe logic that has the store load a value on the database executor. The result
 * reaches the emitter through LongEmitter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import java.util.Objects;

public final class OwnerSubscribe implements ObservableOnSubscribe {
    public final VehiclesTimestampsStoreFacade owner;

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        VehiclesTimestampsStoreFacade this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
        SingleRowStore schedulers = this$0.getStore();
        LongEmitter callback = new LongEmitter(observableEmitter);
        Objects.requireNonNull(schedulers);
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Preconditions are checked on the subscribing thread, so a failure is thrown before any
        // load is queued.
        schedulers.preconditions.check();
        // subscribe returns at once; the emitter is fed later from DbExecutor.
        DbExecutor.INSTANCE.execute(new DatabaseLoadTask(schedulers, callback));
    }

    public OwnerSubscribe(VehiclesTimestampsStoreFacade owner) {
        this.owner = owner;
    }
}
