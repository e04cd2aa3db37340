/*
 * Combines the start signal, the chosen car and the chosen test into the data that starts the
 * performance screen.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function3;
import java.util.Optional;
import kotlin.Unit;
import pl.zalroto.dynoroad.db.models.CarModel;

/**
 * On start, pairs the chosen car with the chosen test.
 */
public final class InitPerformanceDataMapper implements Function3<Unit, Optional<CarModel>, PerformanceSchema, CarPerformanceViewModel.InitPerformanceData> {
    public static final InitPerformanceDataMapper INSTANCE = new InitPerformanceDataMapper();

    @Override
    public CarPerformanceViewModel.InitPerformanceData apply(Unit unit, Optional<CarModel> carModel, PerformanceSchema performanceSchema) {
        // get() throws NoSuchElementException when no car is chosen, so this step needs a car to
        // be present.
        return new CarPerformanceViewModel.InitPerformanceData(carModel.get(), performanceSchema);
    }
}
