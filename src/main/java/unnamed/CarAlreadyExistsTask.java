package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarAlreadyExistsTask implements Runnable {
   public final CarStore store;

   public final cb3 callback;

   public final CarModel car;

   public CarAlreadyExistsTask(CarStore store, cb3 callback, CarModel car) {
      this.store = store;
      this.callback = callback;
      this.car = car;
   }

   @Override
   public final void run() {
      CarStore store = this.store;
      cb3 callback = this.callback;
      CarModel car = this.car;
      Intrinsics.checkNotNullParameter(store, "");
      Intrinsics.checkNotNullParameter(callback, "$callback");
      store.logger.logNonProd("CarStore", "save(_,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_): already exists, Exit!");
      callback.invoke(car);
   }
}
