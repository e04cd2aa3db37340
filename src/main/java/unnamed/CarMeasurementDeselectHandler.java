/*
 * Function2 adapter that forwards a car and a deselected measurement to the results fragment's
 * view model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class CarMeasurementDeselectHandler implements Function2 {
    public final ResultsFragment receiver;

    public CarMeasurementDeselectHandler(ResultsFragment resultsFragment) {
        this.receiver = resultsFragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Only the measurement is null-checked; the car reaches onMeasurementDeselected as given
        // and may be null. Either cast throws ClassCastException on an argument of another type.
        CarModel carModel = (CarModel) o;
        MeasurementResultModel measurementResultModel = (MeasurementResultModel) o1;
        Intrinsics.checkNotNullParameter(measurementResultModel, "p1");
        ResultsFragment resultsFragment = (ResultsFragment) this.receiver;
        resultsFragment.getViewModel().onMeasurementDeselected(carModel, measurementResultModel);
        return Unit.INSTANCE;
    }
}
