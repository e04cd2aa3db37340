package unnamed;

import java.util.List;

public final class ListPairMapper implements ux2 {
   public final VehicleSelectionViewModel repository;

   public ListPairMapper(VehicleSelectionViewModel repository) {
      this.repository = repository;
   }

   @Override
   public final Object d(Object input) {
      VehicleSelectionViewModel viewModel = this.repository;
      n83 pair = (n83) input;
      xb3.e(viewModel, "");
      List brands = (List) pair.i;
      VehicleSelectionViewModel.ModelData modelData = (VehicleSelectionViewModel.ModelData) pair.j;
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
