package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Triple;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;
import pl.zalroto.dynoroad.rest.model.VehiclesModelsModel;

public final class VehicleModelsMapper implements Function<Triple<VehicleBrandModel, VehiclesModelsModel, BrandsPresenter.ModelData>, Observable<BrandsPresenter.ModelData>> {
   public final BrandsPresenter owner;

   /**
    * The input must be a Triple whose first, second and third values hold the brand, the models response and the
    * model data, in that order. Otherwise a cast fails with ClassCastException.
    */
   @Override
   public final Observable<BrandsPresenter.ModelData> apply(Triple<VehicleBrandModel, VehiclesModelsModel, BrandsPresenter.ModelData> input) {
      BrandsPresenter owner = this.owner;
      Triple<VehicleBrandModel, VehiclesModelsModel, BrandsPresenter.ModelData> triple = input;

      VehicleBrandModel brand = triple.getFirst();
      VehiclesModelsModel models = triple.getSecond();
      BrandsPresenter.ModelData modelData = triple.getThird();
      // The brand's id and name select the models. The result is then mapped together with the
      // incoming model data.
      return owner.vehiclesStoreFacade.saveModels(brand.getId(), brand.getName(), models).map(saved -> modelData);
   }

   public VehicleModelsMapper(BrandsPresenter owner) {
      this.owner = owner;
   }
}
