package unnamed;

public final class FetchChainFunction implements ThrowingFunction {
    public final VehicleSelectionViewModel viewModel;
    public final VehicleSelectionViewModel.EngineData engineData;

    public FetchChainFunction(VehicleSelectionViewModel vehicleSelectionViewModel, VehicleSelectionViewModel.EngineData engineData) {
        this.viewModel = vehicleSelectionViewModel;
        this.engineData = engineData;
    }

    /**
     * The incoming carModels value is ignored; the query uses only the captured engineData.
     */
    @Override
    public final Object apply(Object carModels) {
        VehicleSelectionViewModel vehicleSelectionViewModel = this.viewModel;
        VehicleSelectionViewModel.EngineData engineData = this.engineData;
        Intrinsics.e(vehicleSelectionViewModel, "this$0");
        // Every result is mapped by an EngineCarModelMapper built from the same engineData that
        // drove the query.
        return vehicleSelectionViewModel.vehiclesStoreFacade.findCarModels(engineData.brandName, engineData.brandSelectionId, engineData.engineInput).y(new EngineCarModelMapper(engineData));
    }
}
