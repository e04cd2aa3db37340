/*
 * Kotlin one-argument lambda that turns a fresh token into a request for one page of a brand's
 * engines. Brand id, page, page size and sorting are fixed at construction. Each invoke therefore
 * repeats the same request with whatever token it receives and returns the call converted to an
 * Observable of VehiclesEnginesModel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Lambda;

import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel;

public final class EnginesPageFetcher extends Lambda implements Function1 {
    public final String sorting;
    public final int brandId;
    public final int page;
    public final VehiclesServiceFacade repository;
    public final int pageSize;

    public EnginesPageFetcher(VehiclesServiceFacade repository, int brandId, int page, int pageSize, String sorting) {
        super(1);
        this.repository = repository;
        this.brandId = brandId;
        this.page = page;
        this.pageSize = pageSize;
        this.sorting = sorting;
    }

    @Override
    public Object invoke(Object o) {
        String freshToken = (String) o;
        // A null token throws here, before any request is made.
        Intrinsics.checkNotNullParameter(freshToken, "freshToken");
        Observable<VehiclesEnginesModel> engines = this.repository.vehiclesService.getBrandEngines(freshToken, this.brandId, this.page, this.pageSize, this.sorting).toObservable();
        Intrinsics.checkNotNullExpressionValue(engines,
                "mVehiclesService.engines(freshToken, brandId, page, pageSize, sorting)\n                        .toObservable()");
        return engines;
    }
}
