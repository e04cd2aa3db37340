/*
 * Two-argument Kotlin lambda that checks one calibration state sample while the view model waits
 * out a steady-speed period, and returns true to end the wait. The first sample fixes the target
 * speed. Later samples either finish once the step duration has passed, or trigger a restart when
 * the view model's speed-difference validator rejects the pair of target and current speed. A
 * cancelled loop token ends the wait with Success. The outcome goes into the waitResult holder,
 * and the same targetSpeed holder is read on every call, so the first sample's speed persists.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import pl.zalroto.dynoroad.utils.Logger;
import unnamed.CalibrationMeasurementViewModel.StartCalibrationResult;

public final class CalibrationWaitAction extends Lambda implements Function2 {
    public final int $startTime;
    public final int $step;
    public final String $tag;
    public final ValueHolder2<Integer> $targetSpeed;
    public final ValueHolder2<StartCalibrationResult> $waitResult;
    public final CalibrationMeasurementViewModel this$0;

    /**
     * Returns true only after a restart; a null speed or a pair the validator accepts keeps the
     * wait running. A restart notifies calibrationRestartedSubject, starts calibration again with
     * the last transmission, vehicle weight and wheel diameter, and records ConstSpeedFailed.
     */
    public static final boolean invoke$handleRestart(CalibrationState currentState, CalibrationMeasurementViewModel this$0, ValueHolder2<Integer> targetSpeed, String tag, int step, ValueHolder2<StartCalibrationResult> waitResult) {
        if (currentState.speed == null) {
            return false;
        }
        Validator<Pair<Integer, Integer>> validator = this$0.initCalibrationSpeedDiffValidator;
        Integer target = targetSpeed.value;
        // Not null here, because callers set the target first and a null speed has already
        // returned false.
        Intrinsics.checkNotNull(target);
        Integer speed = currentState.speed;
        if (validator.isValid(new Pair<>(target, speed))) {
            return false;
        }
        this$0.logger.logNonProd("CalibrationMeasurementViewModel",
                "waitCalibrationDurationStatus(_,[" + tag + "]) ,[" + step + "], init restarted:" + currentState.speed);
        this$0.calibrationRestartedSubject.onNext(Unit.INSTANCE);
        this$0.onCalibrationStartInitiated(this$0.mCalibrationLastTransmission, this$0.mCalibrationLastVehicleWeightKg, this$0.mCalibrationLastWheelDiameterMm);
        waitResult.value = StartCalibrationResult.ConstSpeedFailed.INSTANCE;
        return true;
    }

    public CalibrationWaitAction(CalibrationMeasurementViewModel viewModel, String tag, int step, ValueHolder2<StartCalibrationResult> waitResult, ValueHolder2<Integer> targetSpeed, int startTime) {
        super(2);
        this.this$0 = viewModel;
        this.$tag = tag;
        this.$step = step;
        this.$waitResult = waitResult;
        this.$targetSpeed = targetSpeed;
        this.$startTime = startTime;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CalibrationState currentState = (CalibrationState) obj2;
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        this.this$0.logger.logNonProd("CalibrationMeasurementViewModel",
                "waitCalibrationDurationStatus(_,[" + this.$tag + "]), [" + this.$step + "], step:" + currentState.speed);
        CalibrationMeasurementViewModel calibrationMeasurementViewModel = this.this$0;
        ConnectionCommand.CancelToken cancelToken = calibrationMeasurementViewModel.mLastCalibrationLoopCommandExecutorHandle;
        // true ends the wait: done, stopping or restarted
        boolean finished = true;
        // A null token counts as not cancelled, so the wait goes on.
        if (cancelToken == null || !cancelToken.cancelled) {
            if (this.$targetSpeed.value == null) {
                calibrationMeasurementViewModel.logger.logNonProd("CalibrationMeasurementViewModel",
                        "waitCalibrationDurationStatus(_,[" + this.$tag + "]), [" + this.$step + "], initial speed:" + currentState.speed);
                ValueHolder2<Integer> targetSpeed = this.$targetSpeed;
                // The first sample's speed becomes the target, and on this same call the validator
                // compares that speed with itself.
                targetSpeed.value = currentState.speed;
                finished = invoke$handleRestart(currentState, this.this$0, targetSpeed, this.$tag, this.$step, this.$waitResult);
            } else {
                // Elapsed time is counted from startTime, and abs keeps it positive even if the
                // clock reads earlier than the start. Example with startTime 100 and step 30: at
                // 125 the elapsed time is 25, so the speed check runs; at 130 it is 30 and the
                // result is Done.
                int elapsed = Math.abs(ViewUtilsKt.nowInSeconds() - this.$startTime);
                if (elapsed >= this.$step) {
                    Logger logger = this.this$0.logger;
                    StringBuilderUtils.appendAndLog(StringBuilderUtils.create("waitCalibrationDurationStatus(_,[").append(this.$tag).append("]), ["),
                            this.$step, "], done", logger, "CalibrationMeasurementViewModel");
                    this.$waitResult.value = StartCalibrationResult.Done.INSTANCE;
                } else {
                    finished = invoke$handleRestart(currentState, this.this$0, this.$targetSpeed, this.$tag, this.$step, this.$waitResult);
                }
            }
        } else {
            Logger logger = calibrationMeasurementViewModel.logger;
            StringBuilderUtils.appendAndLog(StringBuilderUtils.create("waitCalibrationDurationStatus(_,[").append(this.$tag).append("]), ["),
                    this.$step, "], stopping", logger, "CalibrationMeasurementViewModel");
            // Cancellation is recorded as Success, not as a failure, and it ends the wait.
            this.$waitResult.value = StartCalibrationResult.Success.INSTANCE;
        }
        return finished;
    }
}
