package unnamed;

import pl.zalroto.dynoroad.db.models.CarModel;

/**
 * Hands the updated car (a copy out of Realm; null when no stored car had its remote id) to its callback.
 */
public final class CarUpdatedTask implements Runnable {
    public final OneArgCallback callback;
    public final CarModel car;

    public CarUpdatedTask(OneArgCallback callback, CarModel car) {
        this.callback = callback;
        this.car = car;
    }

    @Override
    public final void run() {
        callback.invoke(car);
    }
}
