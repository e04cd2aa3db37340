/*
 * RxJava mapping step that turns a search text, a typed brand name and an optional chosen brand
 * into a model-list request made through the view model's presenter. A chosen brand supplies both
 * the name and the id. Without one, the typed input is used as the name and the id is null.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import java.util.Optional;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.db.models.VehicleModelModel;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

public final class BrandLookupMapper implements Function<Triple<String, String, Optional<VehicleBrandModel>>, Observable<Optional<List<VehicleModelModel>>>> {
    public final SaveVehicleDataViewModel viewModel;

    @Override
    public final Observable<Optional<List<VehicleModelModel>>> apply(final Triple<String, String, Optional<VehicleBrandModel>> o) {
        final SaveVehicleDataViewModel viewModel = this.viewModel;
        final Triple<String, String, Optional<VehicleBrandModel>> triple = o;
        // Fails fast if the view model held by this mapper is null.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        final String searchText = triple.getFirst();
        final String brandInput = triple.getSecond();
        final Optional<VehicleBrandModel> optional = triple.getThird();
        final BrandsPresenter vehiclesProvider = viewModel.vehiclesProvider;
        // Example: with no brand selected and input "Alpha", brandName is "Alpha"; with a brand
        // selected, its name is used and the input is ignored.
        final String brandName = optional.map(VehicleBrandModel::getName).orElse(brandInput);
        Intrinsics.checkNotNullExpressionValue(brandName, "brandSelection.map { brand ->\n                            brand.name\n                        }.orElse(brandInput)");
        // The id argument is null whenever no brand is selected, so only the name and search text
        // carry information in that case.
        return vehiclesProvider.fetchModels(brandName, optional.map(VehicleBrandModel::getId).orElse(null), searchText);
    }

    public BrandLookupMapper(final SaveVehicleDataViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
