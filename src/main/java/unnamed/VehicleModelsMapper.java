package unnamed;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;
import pl.zalroto.dynoroad.rest.model.VehiclesModelsModel;

public final class VehicleModelsMapper implements ux2 {
   public final VehicleSelectionViewModel owner;

   /**
    * The input must be an r83 whose slots i, j and k hold the brand, the models response and the
    * model data, in that order. Otherwise a cast fails with ClassCastException.
    */
   @Override
   public final Object d(Object input) {
      VehicleSelectionViewModel owner = this.owner;
      r83 triple = (r83) input;

      VehicleBrandModel brand = (VehicleBrandModel) triple.i;
      VehiclesModelsModel models = (VehiclesModelsModel) triple.j;
      VehicleSelectionViewModel.ModelData modelData = (VehicleSelectionViewModel.ModelData) triple.k;
      // The brand's id and name select the models. The result is then mapped together with the
      // incoming model data.
      return owner.vehiclesStoreFacade.getModelsFor(brand.getId(), brand.getName(), models).y(new ModelDataMapper(modelData));
   }

   public VehicleModelsMapper(VehicleSelectionViewModel owner) {
      this.owner = owner;
   }
}
