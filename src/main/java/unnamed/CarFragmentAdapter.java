package unnamed;

import pl.zalroto.dynoroad.db.models.CarModel;

/**
 * A car screen's holder of the car it shows; its suppliers (WheelAspectRatioSupplier) read the car
 * through getCarModel.
 */
public final class CarFragmentAdapter {
    private final CarModel carModel;

    public CarFragmentAdapter(CarModel carModel) {
        this.carModel = carModel;
    }

    public static CarModel getCarModel(CarFragmentAdapter adapter) {
        return adapter.carModel;
    }
}
