/*
 * RxJava function that turns a pair of a brand list and model data into an Observable of such a
 * pair. It calls the presenter's vehicles service only when the list is empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

import java.util.List;

public final class ListPairMapper implements Function {
   public final BrandsPresenter repository;

   public ListPairMapper(BrandsPresenter repository) {
      this.repository = repository;
   }

   @Override
   public final Object apply(Object input) {
      BrandsPresenter viewModel = this.repository;
      Pair pair = (Pair) input;
      Intrinsics.checkNotNullParameter(viewModel, "");
      List brands = (List) pair.getFirst();
      BrandsPresenter.ModelData modelData = (BrandsPresenter.ModelData) pair.getSecond();
      Observable result;
      // For an empty list, the brands come from getBrands and are flat-mapped by
      // VehicleBrandsMapper, which gets the presenter, the empty list and the model data. A
      // non-empty list is emitted unchanged as a single-item Observable.
      if (brands.isEmpty()) {
         result = viewModel.vehiclesServiceFacade.getBrands().flatMap(new VehicleBrandsMapper(viewModel, brands, modelData));
      } else {
         Pair unchanged = new Pair<>(brands, modelData);
         result = Observable.just(unchanged);
      }
      return result;
   }
}
