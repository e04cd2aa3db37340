package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListPairMapper implements ux2 {
   public final BrandsPresenter repository;

   public ListPairMapper(BrandsPresenter repository) {
      this.repository = repository;
   }

   @Override
   public final Object d(Object input) {
      BrandsPresenter viewModel = this.repository;
      n83 pair = (n83) input;
      Intrinsics.checkNotNullParameter(viewModel, "");
      List brands = (List) pair.i;
      BrandsPresenter.ModelData modelData = (BrandsPresenter.ModelData) pair.j;
      tw2 result;
      if (brands.isEmpty()) {
         result = MeasurementServiceImpl.getBrands(viewModel.vehiclesServiceFacade, 0, 0, null, 7).L(new VehicleBrandsMapper(viewModel, brands, modelData));
      } else {
         n83 unchanged = new n83<>(brands, modelData);
         result = new zz2<>(unchanged);
      }
      return result;
   }
}
