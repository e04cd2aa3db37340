package unnamed;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;

public final class PendingResultToOutcomeFunction implements ThrowingFunction {

    @Override
    public final Object apply(Object it) {
        // Expects the pending result first and the car model second. Other types throw
        // ClassCastException.
        final Pair2 pair = (Pair2) it;
        final PendingMeasurementResultModel pendingResult = (PendingMeasurementResultModel) pair.first;
        final CarModel carModel = (CarModel) pair.second;
        // Returns whatever the presenter's store yields for this saver.
        return presenter.store.execute(new PendingMeasurementSaver(presenter, pendingResult, carModel));
    }

    public final SaveVehicleDataViewModel presenter;

    public PendingResultToOutcomeFunction(SaveVehicleDataViewModel presenter) {
        this.presenter = presenter;
    }
}
