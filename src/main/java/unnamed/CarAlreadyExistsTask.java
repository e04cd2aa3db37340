package unnamed;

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
      xb3.e(store, "");
      xb3.e(callback, "$callback");
      store.logger.logNonProd("CarStore", "save(_,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_,_): already exists, Exit!");
      callback.invoke(car);
   }
}
