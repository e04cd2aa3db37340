/*
 * Reacts to a start-calibration result by publishing Unit on the view model's gear-ratio
 * extraction subject. It then returns Unit, so the stream goes on after that side effect.
 */
package unnamed;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StateUpdateAction implements ThrowingFunction {
    public final CalibrationMeasurementViewModel owner;

    public StateUpdateAction(CalibrationMeasurementViewModel calibrationMeasurementViewModel) {
        this.owner = calibrationMeasurementViewModel;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        CalibrationMeasurementViewModel calibrationMeasurementViewModel = this.owner;
        // The result's contents are never inspected; its arrival alone triggers the publish.
        CalibrationMeasurementViewModel.StartCalibrationResult startCalibrationResult = (CalibrationMeasurementViewModel.StartCalibrationResult) obj;
        Intrinsics.checkNotNullParameter(calibrationMeasurementViewModel, "");
        PublishSubject<Unit> extractCalibrationGearRatioSubject = calibrationMeasurementViewModel.extractCalibrationGearRatioSubject;
        Unit unit = Unit.INSTANCE;
        // A PublishSubject delivers only to current subscribers, so anything that subscribes later
        // misses this signal.
        extractCalibrationGearRatioSubject.onNext(unit);
        return unit;
    }
}
