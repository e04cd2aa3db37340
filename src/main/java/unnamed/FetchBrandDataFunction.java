/*
 * Takes a pair of an optional brand and engine data, and loads the engines for the brand's id from
 * the presenter's vehicles service. It then maps that result through an EngineFetchFunction that
 * holds both pair values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.Pair;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

public final class FetchBrandDataFunction implements Function {

    public final BrandsPresenter viewModel;

    public FetchBrandDataFunction(BrandsPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object o) {
        BrandsPresenter viewModel = this.viewModel;
        Pair pair = (Pair) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The Optional is read with get() and no presence check, so the brand must be present; an
        // empty one throws NoSuchElementException.
        Optional optionalBrand = (Optional) pair.getFirst();
        BrandsPresenter.EngineData engineData = (BrandsPresenter.EngineData) pair.getSecond();
        return viewModel.vehiclesServiceFacade.getEngines(((VehicleBrandModel) optionalBrand.get()).getId())
                .map(new EngineFetchFunction(optionalBrand, engineData));
    }
}
