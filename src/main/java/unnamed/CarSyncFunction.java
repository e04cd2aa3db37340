/*
 * Maps each incoming CarModel to an observable by calling clearObservable() on the view model's
 * pending measurement result store. That stream's items are then mapped through a CarMapper built
 * with the car.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarSyncFunction implements ThrowingFunction {
    public final CarListViewModel carRepository;

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object item) {
        CarListViewModel carRepository = this.carRepository;
        CarModel it = (CarModel) item;
        Intrinsics.checkNotNullParameter(carRepository, "");
        return carRepository.getPendingMeasurementResultStore().clearObservable().map(new CarMapper(it));
    }

    public CarSyncFunction(CarListViewModel carListViewModel) {
        this.carRepository = carListViewModel;
    }
}
