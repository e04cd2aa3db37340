/*
 * Maps each brand search input to the result of the view model's vehicle provider brand lookup,
 * passing the raw input string straight to fetchBrands.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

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
        BrandsPresenter vehiclesProvider = model.mVehiclesProvider;
        // A null input fails here instead of reaching fetchBrands.
        Intrinsics.checkNotNullExpressionValue(brandInput, "brandInput");
        return vehiclesProvider.fetchBrands(brandInput);
    }
}
