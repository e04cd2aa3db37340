package unnamed;

import pl.zalroto.dynoroad.rest.model.VehiclesBrandsModel;

public final class BrandSearchMapper2 implements ThrowingFunction {
    public final VehicleSelectionViewModel repository;

    public BrandSearchMapper2(VehicleSelectionViewModel vehicleSelectionViewModel) {
        this.repository = vehicleSelectionViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        VehicleSelectionViewModel vehicleSelectionViewModel = this.repository;
        Pair pair = (Pair) obj;
        Intrinsics.e(vehicleSelectionViewModel, "");
        VehiclesBrandsModel brandsModel = (VehiclesBrandsModel) pair.i;
        String query = (String) pair.j;
        return vehicleSelectionViewModel.vehiclesStoreFacade.saveBrands(brandsModel).y(new BrandSearchFilter(query));
    }
}
