/*
 * Pairs each incoming Optional with the car fixed at construction, producing Pair(optional, car).
 */
package unnamed;

import java.util.Optional;
import kotlin.Pair;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarPairMapper implements ThrowingFunction {

    public final CarModel car;

    public CarPairMapper(CarModel carModel) {
        this.car = carModel;
    }

    @Override
    public final Object apply(Object obj) {
        CarModel car = this.car;
        // Input must be an Optional; anything else fails with ClassCastException.
        Optional optional = (Optional) obj;
        return new Pair<>(optional, car);
    }
}
