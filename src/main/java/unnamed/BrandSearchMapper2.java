/*
 * Takes a pair of a brands model and a query string and returns an Observable that saves the
 * brands through the presenter's vehiclesStoreFacade, then emits the original query, so the search
 * step runs only after saving.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.VehiclesBrandsModel;

public final class BrandSearchMapper2 implements Function<Pair<VehiclesBrandsModel, String>, Observable<String>> {
    public final BrandsPresenter repository;

    public BrandSearchMapper2(BrandsPresenter vehicleSelectionViewModel) {
        this.repository = vehicleSelectionViewModel;
    }

    @Override
    public final Observable<String> apply(Pair<VehiclesBrandsModel, String> obj) {
        BrandsPresenter vehicleSelectionViewModel = this.repository;
        Pair<VehiclesBrandsModel, String> pair = obj;
        Intrinsics.checkNotNullParameter(vehicleSelectionViewModel, "");
        VehiclesBrandsModel brandsModel = pair.getFirst();
        String query = pair.getSecond();
        // Whatever saveBrands emits is dropped and replaced by the query, once for each emission.
        return vehicleSelectionViewModel.vehiclesStoreFacade.saveBrands(brandsModel).map(savedBrands -> query);
    }
}
