package unnamed;

import io.reactivex.rxjava3.functions.Function;
import pl.zalroto.dynoroad.db.models.CarModel;

/**
 * Once the pending measurement results are cleared, hands on the car the clearing was done for
 * (CarSyncFunction's `clearObservable().map { carModel }`).
 */
public final class CarMapper implements Function<Object, CarModel> {
    public final CarModel carModel;

    public CarMapper(CarModel carModel) {
        this.carModel = carModel;
    }

    @Override
    public CarModel apply(Object cleared) {
        return carModel;
    }
}
