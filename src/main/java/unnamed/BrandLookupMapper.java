package unnamed;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

/**
 * Turns search text, typed brand text and an optional selected brand into a request for the model
 * list.
 */
public final class BrandLookupMapper implements ThrowingFunction {
    public final SaveVehicleDataViewModel viewModel;

    @Override
    public final Object apply(final Object o) {
        final SaveVehicleDataViewModel viewModel = this.viewModel;
        final TripleHolder triple = (TripleHolder)o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        final String searchText = (String)triple.first;
        final String brandInput = (String)triple.second;
        final Optional optional = (Optional)triple.third;
        final VehicleSelectionViewModel vehiclesProvider = viewModel.vehiclesProvider;
        // The selected brand's name is used when one exists. Otherwise the typed brand text is
        // used.
        final Object brandName = optional.map((MapFunction<VehicleBrandModel, String>) VehicleBrandModel::getName).orElse(brandInput);
        Intrinsics.checkNotNullExpressionValue(brandName, "brandSelection.map { brand ->\n                            brand.name\n                        }.orElse(brandInput)");
        // The brand id is null when no brand is selected, so the lookup then relies on the name
        // only.
        return vehiclesProvider.fetchModels((String)brandName, (Integer) optional.map((MapFunction<VehicleBrandModel, Integer>) VehicleBrandModel::getId).orElse(null), searchText);
    }

    public BrandLookupMapper(final SaveVehicleDataViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
