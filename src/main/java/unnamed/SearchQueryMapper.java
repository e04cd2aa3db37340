/*
 * RxJava function that maps a search string to a brands request on the owning presenter's vehicles
 * service, then maps each result with BrandNameMapper and the query into a pair of brands model
 * and query string.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.rest.model.VehiclesBrandsModel;

public final class SearchQueryMapper implements Function<String, Observable<Pair<VehiclesBrandsModel, String>>> {
    @Override
    public final Observable<Pair<VehiclesBrandsModel, String>> apply(String value) {
        BrandsPresenter owner = this.owner;
        String query = (String) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Each query starts a new getBrands call with the same fixed arguments 1, 1000 and "name
        // asc"; only the mapping step sees the query.
        return owner.vehiclesServiceFacade.getBrands(1, 1000, "name asc").map(new BrandNameMapper(query));
    }

    public SearchQueryMapper(final BrandsPresenter owner) {
        this.owner = owner;
    }

    public final BrandsPresenter owner;
}
