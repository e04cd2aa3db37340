/*
 * A flatMap step that maps the backend's brand list to the observable the view model's brands
 * store facade returns when it saves them.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import pl.zalroto.dynoroad.db.models.VehicleBrandModel;
import pl.zalroto.dynoroad.rest.model.VehiclesBrandsModel;

/** The brands the backend sent, stored; emits the stored brands (LoadBrandsFunction). */
public final class SaveBrandsFunction implements Function<VehiclesBrandsModel, Observable<List<VehicleBrandModel>>> {
    public final PerformViewModel viewModel;

    public SaveBrandsFunction(PerformViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<List<VehicleBrandModel>> apply(VehiclesBrandsModel brands) {
        // That facade's observable is returned unchanged; no emission or error handling is added
        // here.
        return viewModel.brandsStoreFacade.saveBrands(brands);
    }
}
