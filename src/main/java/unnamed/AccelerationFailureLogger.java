package unnamed;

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
        CalibrationMeasurementViewModel.AwaitMeasurementAccelerationResult result = (CalibrationMeasurementViewModel.AwaitMeasurementAccelerationResult) pair.first;
        CalibrationMeasurementViewModel.stopMeasurement(viewModel, (HwModel) pair.second, null, 2, null);
        CalibrationMeasurementViewModel.AwaitMeasurementAccelerationResult.DecelerationFoundFailure failure = (CalibrationMeasurementViewModel.AwaitMeasurementAccelerationResult.DecelerationFoundFailure) result;
        viewModel.logger.logNonProd("CalibrationMeasurementViewModel", Intrinsics.stringPlus("awaitMeasurementAccelerationFailedAccelerationTimeNotReachedObservable:", failure.error));
        return Unit.INSTANCE;
    }
}
