/*
 * Takes a pair of pending measurement result and car model, and flat-maps the presenter's car tech
 * spec subject into a PendingMeasurementSaver for that pair.
 */
package unnamed;

import kotlin.Pair;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;

public final class PendingResultToOutcomeFunction implements ThrowingFunction {

    @Override
    public final Object apply(Object it) {
        // The pair's first element must be the pending result and its second the car model, or the
        // casts fail.
        final Pair pair = (Pair) it;
        final PendingMeasurementResultModel pendingResult = (PendingMeasurementResultModel) pair.getFirst();
        final CarModel carModel = (CarModel) pair.getSecond();
        // Each emission of the subject is handled by a saver built with this pair.
        return presenter.carTechSpecSubject.flatMap(new PendingMeasurementSaver(presenter, pendingResult, carModel));
    }

    public final SaveVehicleDataViewModel presenter;

    public PendingResultToOutcomeFunction(SaveVehicleDataViewModel presenter) {
        this.presenter = presenter;
    }
}
