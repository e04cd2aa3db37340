/*
 * Pushes each calibration RPM value it receives into the fragment's RPM view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CalibrationRpmConsumer implements ThrowingConsumer2 {
    public final CalibrationMeasurementFragment presenter;

    public CalibrationRpmConsumer(CalibrationMeasurementFragment calibrationMeasurementFragment) {
        this.presenter = calibrationMeasurementFragment;
    }

    @Override
    public final void accept(Object o) {
        CalibrationMeasurementFragment fragment = this.presenter;
        // A non-Integer item throws ClassCastException here; a null item passes the cast and is
        // rejected by the check below before setRpm runs.
        Integer calibrationRpm = (Integer) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CalibrationRpmView rpmView = fragment.getRpmView();
        Intrinsics.checkNotNullExpressionValue(calibrationRpm, "calibrationRpm");
        rpmView.setRpm(calibrationRpm);
    }
}
