/*
 * Serves as the per-tick check of a calibration countdown: it returns true to stop the loop and
 * false to keep waiting. It stops at once when the view model's last calibration loop handle is
 * cancelled. The first tick records the current engine speed as the baseline. Later ticks check
 * baseline against current speed through the view model's speed-difference validator, and finish
 * once that pair has stayed valid for durationSeconds since startTime. The two holders are shared
 * mutable state that persists across calls and is changed here.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalibrationCountdownFunction extends Lambda implements Function2 {
    public final CalibrationMeasurementViewModel viewModel;
    public final String label;
    public final int durationSeconds;
    public final ValueHolder2<Integer> initialSpeed;
    public final IntValueHolder startTime;

    public CalibrationCountdownFunction(CalibrationMeasurementViewModel calibrationMeasurementViewModel, String str, int i, ValueHolder2<Integer> valueHolder2, IntValueHolder intValueHolder) {
        super(2);
        this.viewModel = calibrationMeasurementViewModel;
        this.label = str;
        this.durationSeconds = i;
        this.initialSpeed = valueHolder2;
        this.startTime = intValueHolder;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CalibrationMeasurementViewModel calibrationMeasurementViewModel = this.viewModel;
        String str = this.label;
        int i = this.durationSeconds;
        ValueHolder2<Integer> valueHolder2 = this.initialSpeed;
        IntValueHolder intValueHolder = this.startTime;
        CalibrationState.Builder builder = (CalibrationState.Builder) obj;
        CalibrationState calibrationState = (CalibrationState) obj2;
        Intrinsics.checkNotNullParameter(calibrationState, "currentState");
        // z serves both as the cancel flag and as the value returned while still counting.
        boolean z = false;
        calibrationMeasurementViewModel.logger.logNonProd("CalibrationMeasurementViewModel", "startCalibrationCountdownTimer(_," + "[" + str + "],[" + i + "]), " + "step:" + calibrationState.engineSpeed);
        // A null handle means there is nothing cancelled, so counting continues.
        if (calibrationMeasurementViewModel.mLastCalibrationLoopCommandExecutorHandle != null && calibrationMeasurementViewModel.mLastCalibrationLoopCommandExecutorHandle.cancelled) {
            z = true;
        }
        if (!z) {
            // There is no baseline yet, so this tick only stores the current speed and keeps
            // waiting. startTime is left as the caller set it.
            if (valueHolder2.value == null) {
                calibrationMeasurementViewModel.logger.logNonProd("CalibrationMeasurementViewModel", "startCalibrationCountdownTimer(_," + "[" + str + "],[" + i + "]), " + "initial speed:" + calibrationState.engineSpeed);
                valueHolder2.value = calibrationState.engineSpeed;
            } else {
                int now = ViewUtilsKt.nowInSeconds();
                // A tick with no engine speed changes nothing and returns false.
                if (calibrationState.engineSpeed != null) {
                    Integer initial = valueHolder2.value;
                    Intrinsics.checkNotNull(initial);
                    if (calibrationMeasurementViewModel.initCalibrationSpeedDiffValidator.isValid(new Pair<>(initial, calibrationState.engineSpeed))) {
                        // Example: startTime 100, durationSeconds 5, now 105 gives |105 - 100| = 5
                        // >= 5, so the countdown is done. At now 103 the difference is 2 and it
                        // keeps waiting.
                        if (Math.abs(now - intValueHolder.value) >= i) {
                            calibrationMeasurementViewModel.logger.logNonProd("CalibrationMeasurementViewModel", "startCalibrationCountdownTimer(_," + "[" + str + "],[" + i + "]), " + "done");
                            return true;
                        }
                    } else {
                        // The speed moved outside the allowed difference, so both the timer start
                        // and the baseline restart from this tick.
                        calibrationMeasurementViewModel.logger.logNonProd("CalibrationMeasurementViewModel", "startCalibrationCountdownTimer(_," + "[" + str + "],[" + i + "]), " + "init restarted:" + calibrationState.engineSpeed);
                        intValueHolder.value = now;
                        valueHolder2.value = calibrationState.engineSpeed;
                    }
                }
            }
            // z is still false on this path, so the loop goes on.
            return z;
        }
        calibrationMeasurementViewModel.logger.logNonProd("CalibrationMeasurementViewModel", "startCalibrationCountdownTimer(_," + "[" + str + "],[" + i + "]), " + "stopping");
        // true ends the loop after a cancel.
        return true;
    }
}
