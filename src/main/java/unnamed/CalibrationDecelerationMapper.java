package unnamed;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class CalibrationDecelerationMapper implements ThrowingFunction
{
    public final CalibrationMeasurementViewModel viewModel;

    public CalibrationDecelerationMapper(final CalibrationMeasurementViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Object obj)
    {
        final Pair2 pair = (Pair2)obj;
        Intrinsics.checkNotNullParameter(this.viewModel,"this$0");
        final Optional optional = (Optional)pair.first;
        CalibrationMeasurementViewModel.forceStopMeasureWithDefaults(this.viewModel,(HwModel)pair.second,null,2,null);
        this.viewModel.logger.logNonProd("CalibrationMeasurementViewModel",Intrinsics.stringPlus("awaitMeasurementDecelerationStartFailedObservable:",optional.get()));
        return optional.get();
    }
}
