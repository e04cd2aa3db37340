/*
 * RxJava mapping function that turns a vehicle brand into an Observable of the models timestamp
 * for that brand's id. Each emission is then mapped together with the owner and the brand through
 * ModelsTimestampMapper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

public final class VehicleBrandMapper implements Function {
    public final VehicleModelsProvider owner;

    public VehicleBrandMapper(VehicleModelsProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object item) {
        VehicleModelsProvider owner = this.owner;
        VehicleBrandModel model = (VehicleBrandModel) item;
        // Both the owner and the store are checked for null before any Observable is built.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        DatabaseSource store = owner.timestampsStore;
        int id = model.getId();
        Objects.requireNonNull(store);
        // The subscribe logic is built per brand from the owner's timestampsStore and the brand
        // id; ObservableCreate runs it only when the returned Observable is subscribed.
        ModelsTimestampOnSubscribe onSubscribe = new ModelsTimestampOnSubscribe(store, id);
        Observable create = new ObservableCreate<>(onSubscribe);
        // Throws if create is null; the long string is only the failure message.
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter: ObservableEmitter<Optional<Long>> ->\n        mVehiclesTimestampsStore.getModels(brandId) { optionalTimestamp ->\n            emitter.run {\n                onNext(Optional.ofNullable(optionalTimestamp))\n                onComplete()\n            }\n        }\n    }");
        return create.map(new ModelsTimestampMapper(owner, model));
    }
}
