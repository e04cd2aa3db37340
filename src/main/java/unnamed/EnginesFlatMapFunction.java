/*
 * Turns each engines response into the Observable of the store's save, so a flatMap waits until
 * the engines are written under the captured brand's id and name.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import pl.zalroto.dynoroad.db.models.VehicleBrandModel;
import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel;

/** The engines the service sent for the brand, stored under the brand (OptionalEnginesMapper). */
public final class EnginesFlatMapFunction implements Function<VehiclesEnginesModel, Observable<Unit>> {
    public final EnginesRepository repository;
    public final VehicleBrandModel brand;

    public EnginesFlatMapFunction(EnginesRepository repository, VehicleBrandModel brand) {
        this.repository = repository;
        this.brand = brand;
    }

    @Override
    public Observable<Unit> apply(VehiclesEnginesModel engines) {
        // The brand's id and name are read here, when a response arrives, not when the function is
        // built.
        return repository.vehiclesStore.saveEngines(brand.getId(), brand.getName(), engines);
    }
}
