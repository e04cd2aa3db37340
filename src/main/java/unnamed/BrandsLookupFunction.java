/*
 * Reactive mapping step that turns each brand search text into the Observable of matching vehicle
 * brands from the owner presenter's vehiclesStoreFacade, passing null as the second search
 * argument.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

public final class BrandsLookupFunction implements Function<String, Observable<List<VehicleBrandModel>>> {
   public final BrandsPresenter owner;

   public BrandsLookupFunction(BrandsPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final Observable<List<VehicleBrandModel>> apply(String value) {
      BrandsPresenter owner = this.owner;

      Intrinsics.checkNotNullParameter(owner, "this$0");
      String brandsInput = value;
      VehiclesRepository facade = owner.vehiclesStoreFacade;
      // A null input string throws here before the repository is asked.
      Intrinsics.checkNotNullExpressionValue(brandsInput, "brandsInput");
      return facade.searchBrands(brandsInput, null);
   }
}
