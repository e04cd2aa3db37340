/*
 * Handles a failed wait for measurement acceleration: it takes a pair of an acceleration result
 * and a hardware model, stops the measurement for that model, then writes the failure's error to
 * the non-production log and returns Unit.
 */
package unnamed;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class AccelerationFailureLogger implements Function {
	public final CalibrationMeasurementViewModel viewModel;
	public AccelerationFailureLogger(CalibrationMeasurementViewModel viewModel){
		this.viewModel = viewModel;
	}
	@Override
	public final Object apply(Object o) {
        CalibrationMeasurementViewModel viewModel = this.viewModel;
        Pair pair = (Pair) o;
        Intrinsics.checkNotNullParameter(viewModel, "");
        CalibrationMeasurementViewModel.AwaitMeasurementAccelerationResult result = (CalibrationMeasurementViewModel.AwaitMeasurementAccelerationResult) pair.getFirst();
        // Stopping happens before the cast below, so the measurement is stopped even when the
        // result is not a deceleration failure and the cast then throws.
        CalibrationMeasurementViewModel.stopMeasurement(viewModel, (HwModel) pair.getSecond(), null, 2, null);
        CalibrationMeasurementViewModel.AwaitMeasurementAccelerationResult.DecelerationFoundFailure failure = (CalibrationMeasurementViewModel.AwaitMeasurementAccelerationResult.DecelerationFoundFailure) result;
        viewModel.logger.logNonProd("CalibrationMeasurementViewModel", Intrinsics.stringPlus("awaitMeasurementAccelerationFailedAccelerationTimeNotReachedObservable:", failure.error));
        return Unit.INSTANCE;
    }
}
