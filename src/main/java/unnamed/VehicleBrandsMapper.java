package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pl.zalroto.dynoroad.rest.model.VehiclesBrandsModel;

public final class VehicleBrandsMapper implements ThrowingFunction {
    public final VehicleSelectionViewModel repository;

    public final List items;
    public final VehicleSelectionViewModel.ModelData callback;

    public VehicleBrandsMapper(VehicleSelectionViewModel vehicleSelectionViewModel, List list, VehicleSelectionViewModel.ModelData modelData) {
        this.repository = vehicleSelectionViewModel;
        this.items = list;
        this.callback = modelData;
    }

    @Override
    public final Object apply(Object obj) {
        VehicleSelectionViewModel vehicleSelectionViewModel = this.repository;
        List list = this.items;
        VehicleSelectionViewModel.ModelData modelData = this.callback;
        Intrinsics.checkNotNullParameter(vehicleSelectionViewModel, "");
        VehiclesBrandsModel vehiclesBrandsModel = (VehiclesBrandsModel) obj;
        if (vehiclesBrandsModel.getCollection().isEmpty()) {
            return new JustObservable(new Pair(list, modelData));
        }
        Intrinsics.checkNotNullExpressionValue(vehiclesBrandsModel, "serviceResponse");
        return vehicleSelectionViewModel.vehiclesStoreFacade.saveBrands(vehiclesBrandsModel).L(new LoadChartLambda(vehicleSelectionViewModel, modelData));
    }
}
