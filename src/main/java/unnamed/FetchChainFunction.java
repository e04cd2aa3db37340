/*
 * Function for a reactive chain that starts an engine search from the brand name, brand selection
 * id and engine input held in the captured EngineData. Each search result is mapped through a
 * ListWrapperMapper bound to that same EngineData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FetchChainFunction implements ThrowingFunction {
    public final BrandsPresenter viewModel;
    public final BrandsPresenter.EngineData engineData;

    public FetchChainFunction(BrandsPresenter vehicleSelectionViewModel, BrandsPresenter.EngineData engineData) {
        this.viewModel = vehicleSelectionViewModel;
        this.engineData = engineData;
    }

    @Override
    public final Object apply(Object carModels) {
        BrandsPresenter vehicleSelectionViewModel = this.viewModel;
        BrandsPresenter.EngineData engineData = this.engineData;
        Intrinsics.checkNotNullParameter(vehicleSelectionViewModel, "this$0");
        // The incoming carModels value is ignored. The output depends only on the captured
        // engineData, which is read when apply runs, not at construction.
        return vehicleSelectionViewModel.vehiclesStoreFacade.searchEngines(engineData.brandName, engineData.brandSelectionId, engineData.engineInput).map(new ListWrapperMapper(engineData));
    }
}
