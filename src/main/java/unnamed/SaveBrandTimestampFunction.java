/*
 * Maps a Unit signal to an Observable that records the current time for one vehicle brand in the
 * store's timestamps database. The brand id and the time are captured when apply runs. They are
 * then handed to TimedRequestSource, which ObservableCreate runs on each subscription.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

public final class SaveBrandTimestampFunction implements Function {
    public final VehiclesStore store;
    public final VehicleBrandModel brand;

    public SaveBrandTimestampFunction(VehiclesStore store, VehicleBrandModel brand) {
        this.store = store;
        this.brand = brand;
    }

    @Override
    public final Object apply(Object obj) {
        VehiclesStore store = this.store;
        VehicleBrandModel brand = this.brand;
        // The incoming Unit carries no data; only its arrival matters.
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(store, "this$0");
        final DatabaseSource timestampsStore = store.timestampsStore;
        final int brandId = brand.getId();
        final long timestamp = System.currentTimeMillis();
        // A null timestamps store fails here with NullPointerException, before any Observable is
        // built.
        Objects.requireNonNull(timestampsStore);

        TimedRequestSource source = new TimedRequestSource(timestampsStore, brandId, timestamp);
        ObservableCreate observable = new ObservableCreate<>(source);
        Intrinsics.checkNotNullExpressionValue(observable, "create { emitter: ObservableEmitter<Unit> ->\n        mVehiclesTimestampsStore.saveModels(brandId, timestamp) {\n            emitter.run {\n                onNext(Unit)\n                onComplete()\n            }\n        }\n    }");
        return observable;
    }

}
