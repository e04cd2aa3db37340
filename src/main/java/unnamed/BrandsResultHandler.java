package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

/** The brands could not be fetched or stored: the brands already in the store instead (LoadBrandsFunction). */
public final class BrandsResultHandler implements Function<Throwable, Observable<List<VehicleBrandModel>>> {
    public final PerformViewModel viewModel;

    public BrandsResultHandler(PerformViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<List<VehicleBrandModel>> apply(Throwable failure) {
        return Observable.fromCallable(new ReadBrandsCallable(viewModel.brandsStoreFacade.mVehiclesStore));
    }
}
