/*
 * Covers the save path where the car already exists: it logs a non-production message under the
 * CarStore tag and hands the captured car model straight to the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarAlreadyExistsTask implements Runnable {
   public final CarStore store;

   public final Function1 callback;

   public final CarModel car;

   public CarAlreadyExistsTask(CarStore store, Function1 callback, CarModel car) {
      this.store = store;
      this.callback = callback;
      this.car = car;
   }

   @Override
   public final void run() {
      CarStore store = this.store;
      Function1 callback = this.callback;
      CarModel car = this.car;
      Intrinsics.checkNotNullParameter(store, "");
      Intrinsics.checkNotNullParameter(callback, "$callback");
      store.logger.logNonProd("CarStore", "save(_,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_): already exists, Exit!");
      // The callback gets the same car instance given to the constructor, so the caller still
      // receives a result although nothing is written here.
      callback.invoke(car);
   }
}
