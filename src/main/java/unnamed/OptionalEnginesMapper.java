/*
 * Receives an optional timestamp and decides whether to refresh the brand's engines. If the time
 * is not older than a day, it emits a single Unit. Otherwise it fetches the engines for the brand
 * id on the repository's IO scheduler, switches the result through EnginesFlatMapFunction, and
 * maps errors through EnginesErrorFunction.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import java.util.Optional;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

public final class OptionalEnginesMapper implements ThrowingFunction {
   public final EnginesRepository repository;
   public final VehicleBrandModel brand;

   @Override
   public final Object apply(Object o) {
      Optional optionalEnginesTimestamp = (Optional) o;
      Intrinsics.checkNotNullExpressionValue(optionalEnginesTimestamp, "optionalEnginesTimestamp");
      // The timestamp is read lazily through a function that returns the stored value, or the
      // fallback that isOlderThanDay supplies when the Optional is empty.
      if (!ViewUtilsKt.isOlderThanDay(fallback -> (Long) optionalEnginesTimestamp.orElse(fallback))) {
         Unit unit = Unit.INSTANCE;
         return Observable.just(unit);
      } else {
         Observable engines = repository.measurementService.getEngines(brand.getId()).subscribeOn(repository.ioScheduler).switchMap(new EnginesFlatMapFunction(repository, brand)).onErrorReturn(new EnginesErrorFunction(repository));
         return engines;
      }
   }

   public OptionalEnginesMapper(EnginesRepository repository, VehicleBrandModel brand) {
      this.repository = repository;
      this.brand = brand;
   }
}
