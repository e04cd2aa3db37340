package unnamed;

import io.reactivex.rxjava3.functions.Function3;
import java.util.Optional;
import pl.zalroto.dynoroad.db.models.CarModel;

/**
 * Start is enabled once a car is chosen, the device is connected and the chosen test is valid.
 */
public final class CanSaveCombiner implements Function3<Optional<CarModel>, Boolean, PerformanceSchema, Boolean> {
    public final CarPerformanceViewModel owner;

    public CanSaveCombiner(CarPerformanceViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean apply(Optional<CarModel> optionalCarModel, Boolean hwConnected, PerformanceSchema selectedPerformance) {
        return optionalCarModel.isPresent() && hwConnected && owner.isPerformanceValid(selectedPerformance);
    }
}
