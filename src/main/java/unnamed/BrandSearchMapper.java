package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BrandSearchMapper implements Function {
    public final CarEditViewModel model;
    public BrandSearchMapper(CarEditViewModel model) {
        this.model = model;
    }
    
    @Override
    public final Object apply(Object o) {
        CarEditViewModel model = this.model;
        String brandInput = (String) o;
        Intrinsics.checkNotNullParameter(model, "");
        VehicleSelectionViewModel vehiclesProvider = model.vehiclesProvider;
        Intrinsics.checkNotNullExpressionValue(brandInput, "brandInput");
        return vehiclesProvider.fetchBrands(brandInput);
    }
}
