package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

public final class FetchBrandDataFunction implements Function {

    public final BrandsPresenter viewModel;

    public FetchBrandDataFunction(BrandsPresenter viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The brand Optional is read without a presence check, so the incoming pair must carry a
     * brand.
     */
    @Override
    public final Object apply(Object o) {
        BrandsPresenter viewModel = this.viewModel;
        Pair pair = (Pair) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Optional optionalBrand = (Optional) pair.first;
        BrandsPresenter.EngineData engineData = (BrandsPresenter.EngineData) pair.second;
        // Each loaded result is mapped together with the brand and engine data taken from the same
        // pair.
        return VehicleQueries.loadModels(viewModel.vehicleService, ((VehicleBrandModel) optionalBrand.get()).getId(), 0, 0, null, 14)
                .map(new EngineFetchFunction(optionalBrand, engineData));
    }
}
