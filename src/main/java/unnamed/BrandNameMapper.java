/*
 * Pairs each brands model passing through an RxJava mapping step with a brand name fixed at
 * construction, so later operators receive both values together.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

import pl.zalroto.dynoroad.rest.model.VehiclesBrandsModel;

public final class BrandNameMapper implements Function<VehiclesBrandsModel, Pair<VehiclesBrandsModel, String>> {
   public final String brandName;

   public BrandNameMapper(String brandName) {
      this.brandName = brandName;
   }

   @Override
   public final Pair<VehiclesBrandsModel, String> apply(VehiclesBrandsModel input) {
      String brandName = this.brandName;
      VehiclesBrandsModel model = (VehiclesBrandsModel) input;
      return new Pair<>(model, brandName);
   }
}
