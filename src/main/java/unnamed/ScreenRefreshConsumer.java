/*
 * Consumer for Unit signals. Each accepted item makes the owning calibration fragment refresh its
 * calibration view model; the item itself carries no data and is only cast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ScreenRefreshConsumer implements ThrowingConsumer2 {
    public final CalibrationMeasurementFragment owner;

    public ScreenRefreshConsumer(CalibrationMeasurementFragment calibrationMeasurementFragment) {
        this.owner = calibrationMeasurementFragment;
    }

    @Override
    public final void accept(Object obj) {
        CalibrationMeasurementFragment calibrationMeasurementFragment = this.owner;
        Unit unit = (Unit) obj;
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        Intrinsics.checkNotNullParameter(calibrationMeasurementFragment, "this$0");
        calibrationMeasurementFragment.getCalibrationViewModel().refresh();
    }
}
