/*
 * Maps each incoming Unit to the view model's selectedDeviceObservable, ignoring the value itself,
 * so every trigger yields the same observable held by the view model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FieldSelectMapper implements ThrowingFunction {
    public final CalibrationMeasurementViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        CalibrationMeasurementViewModel calibrationMeasurementViewModel = this.viewModel;
        // The cast throws ClassCastException for anything other than a Unit or null.
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(calibrationMeasurementViewModel, "");
        return calibrationMeasurementViewModel.selectedDeviceObservable;
    }

    public FieldSelectMapper(CalibrationMeasurementViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
