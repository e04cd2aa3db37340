/*
 * Maps each incoming Unit to the view model's result field and ignores the input value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResultGetter implements ThrowingFunction {
    public final CalibrationMeasurementViewModel owner;

    @Override
    public final Object apply(Object obj) {
        CalibrationMeasurementViewModel calibrationMeasurementViewModel = owner;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(calibrationMeasurementViewModel, "this$0");
        // result is read when apply runs, so each emission gets the value at that moment.
        return calibrationMeasurementViewModel.result;
    }

    public ResultGetter(CalibrationMeasurementViewModel calibrationMeasurementViewModel) {
        this.owner = calibrationMeasurementViewModel;
    }
}
