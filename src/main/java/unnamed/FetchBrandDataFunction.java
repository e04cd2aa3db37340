package unnamed;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

public final class FetchBrandDataFunction implements RxFunction {

    public final VehicleSelectionViewModel viewModel;

    public FetchBrandDataFunction(VehicleSelectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The brand Optional is read without a presence check, so the incoming pair must carry a
     * brand.
     */
    @Override
    public final Object apply(Object o) {
        VehicleSelectionViewModel viewModel = this.viewModel;
        Pair2 pair = (Pair2) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Optional optionalBrand = (Optional) pair.first;
        VehicleSelectionViewModel.EngineData engineData = (VehicleSelectionViewModel.EngineData) pair.second;
        // Each loaded result is mapped together with the brand and engine data taken from the same
        // pair.
        return VehicleQueries.loadModels(viewModel.vehicleService, ((VehicleBrandModel) optionalBrand.get()).getId(), 0, 0, null, 14)
                .map(new EngineFetchFunction(optionalBrand, engineData));
    }
}
