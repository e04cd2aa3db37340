package unnamed;

import pl.zalroto.dynoroad.rest.model.VehiclesBrandsModel;

public final class BrandNameMapper implements ux2 {
   public final String brandName;

   public BrandNameMapper(String brandName) {
      this.brandName = brandName;
   }

   @Override
   public final Object d(Object input) {
      String brandName = this.brandName;
      VehiclesBrandsModel model = (VehiclesBrandsModel) input;
      return new n83<>(model, brandName);
   }
}
