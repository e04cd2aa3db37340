/*
 * An RxJava mapping step that joins the engines list a request returned with the brand and the
 * EngineData query captured when the step was built, so the next stage gets all three as one
 * Triple.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.Triple;
import pl.zalroto.dynoroad.db.models.VehicleBrandModel;
import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel;

/** The engines the service returned for the brand, with the brand and the query they answer (FetchBrandDataFunction). */
public final class EngineFetchFunction implements Function<VehiclesEnginesModel, Triple<VehicleBrandModel, VehiclesEnginesModel, BrandsPresenter.EngineData>> {
    public final Optional<VehicleBrandModel> optionalBrand;
    public final BrandsPresenter.EngineData engineData;

    public EngineFetchFunction(Optional<VehicleBrandModel> optionalBrand, BrandsPresenter.EngineData engineData) {
        this.optionalBrand = optionalBrand;
        this.engineData = engineData;
    }

    @Override
    public Triple<VehicleBrandModel, VehiclesEnginesModel, BrandsPresenter.EngineData> apply(VehiclesEnginesModel engines) {
        // The brand must be present, because Optional.get throws NoSuchElementException on an
        // empty optional, and RxJava passes that downstream as an error.
        return new Triple<>(optionalBrand.get(), engines, engineData);
    }
}
