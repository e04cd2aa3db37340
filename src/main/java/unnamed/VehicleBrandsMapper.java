/*
 * Handles a brands response from the service. An empty collection short-circuits to an Observable
 * of the stored list and model data. Otherwise the brands are saved through the presenter's
 * vehiclesStoreFacade, and the save result is flat-mapped with a LoadChartLambda built from the
 * presenter and the model data.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pl.zalroto.dynoroad.rest.model.VehiclesBrandsModel;

public final class VehicleBrandsMapper implements io.reactivex.rxjava3.functions.Function {
    public final BrandsPresenter repository;

    /**
     * Used only on the empty-response path.
     */
    public final List items;
    public final BrandsPresenter.ModelData callback;

    public VehicleBrandsMapper(BrandsPresenter vehicleSelectionViewModel, List list, BrandsPresenter.ModelData modelData) {
        this.repository = vehicleSelectionViewModel;
        this.items = list;
        this.callback = modelData;
    }

    @Override
    public final Object apply(Object obj) {
        BrandsPresenter vehicleSelectionViewModel = this.repository;
        List list = this.items;
        BrandsPresenter.ModelData modelData = this.callback;
        Intrinsics.checkNotNullParameter(vehicleSelectionViewModel, "");
        VehiclesBrandsModel vehiclesBrandsModel = (VehiclesBrandsModel) obj;
        // Example: a response with zero brands skips saving and emits a single Pair of items and
        // callback.
        if (vehiclesBrandsModel.getCollection().isEmpty()) {
            return Observable.just(new Pair(list, modelData));
        }
        Intrinsics.checkNotNullExpressionValue(vehiclesBrandsModel, "serviceResponse");
        return vehicleSelectionViewModel.vehiclesStoreFacade.saveBrands(vehiclesBrandsModel).flatMap(new LoadChartLambda(vehicleSelectionViewModel, modelData));
    }
}
