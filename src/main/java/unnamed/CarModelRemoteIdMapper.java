/*
 * Looks up stored measurement results for an optional car. The car's remote id, or null when there
 * is no car, is passed to getCarResults. The resulting stream is then mapped through a
 * CarResultMapper that holds the original optional.
 */
package unnamed;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarModelRemoteIdMapper implements ThrowingFunction {
    public final MeasurementResultStoreFacade measurementStore;

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        MeasurementResultStoreFacade measurementStore = this.measurementStore;
        Optional optional = (Optional) obj;
        Intrinsics.checkNotNullParameter(measurementStore, "$measurementResultStoreFacade");
        // An empty optional and a car whose getRemoteId returns null both end up sending null as
        // the id.
        return measurementStore.getCarResults((Integer) optional.map((java.util.function.Function<CarModel, Integer>) CarModel::getRemoteId).orElse(null)).map(new CarResultMapper(optional));
    }

    public CarModelRemoteIdMapper(MeasurementResultStoreFacade measurementResultStoreFacade) {
        this.measurementStore = measurementResultStoreFacade;
    }
}
