/*
 * Maps each incoming value to a new Observable that fetches a timestamp from the sync manager's
 * vehiclesTimestampsStore. The store is read once per apply and must be non-null, or
 * NullPointerException is thrown. ObservableCreate runs its OwnerSubscribe source for each
 * subscription, so the store is queried only when something subscribes, not when apply returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Optional;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.Objects;

public final class TimestampObservableFunction implements ThrowingFunction {
    public final VehiclesSyncManager owner;

    public TimestampObservableFunction(VehiclesSyncManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        VehiclesSyncManager manager = this.owner;
        Optional it = (Optional) obj;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        VehiclesTimestampsStoreFacade mVehiclesTimestampsStore = manager.vehiclesTimestampsStore;
        Objects.requireNonNull(mVehiclesTimestampsStore);
        OwnerSubscribe ownerSubscribe = new OwnerSubscribe(mVehiclesTimestampsStore);
        ObservableCreate createObservable = new ObservableCreate(ownerSubscribe);
        Intrinsics.checkNotNullExpressionValue(createObservable, "create { emitter: ObservableEmitter<Optional<Long>> ->\n        mVehiclesTimestampsStore.getBrands { optionalTimestamp ->\n            emitter.run {\n                onNext(Optional.ofNullable(optionalTimestamp))\n                onComplete()\n            }\n        }\n    }");
        return createObservable;
    }
}
