/*
 * Rx function that, for each Unit trigger, returns the view model's currentValue field as it is at
 * call time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ValueGetter implements ThrowingFunction {

    public final CalibrationMeasurementViewModel store;

    public ValueGetter(CalibrationMeasurementViewModel calibrationMeasurementViewModel) {
        this.store = calibrationMeasurementViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        CalibrationMeasurementViewModel calibrationMeasurementViewModel = this.store;
        // A non-Unit input fails this cast; otherwise the input plays no part in the result.
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(calibrationMeasurementViewModel, "");
        return calibrationMeasurementViewModel.currentValue;
    }
}
