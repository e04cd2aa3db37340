/*
 * Maps a pair of an Optional result and a HwModel. It stops the view model's measurement for that
 * hardware, logs the Optional's content through logNonProd, and returns the unwrapped value.
 */
package unnamed;
import kotlin.Pair;
import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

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
        final Pair pair = (Pair)obj;
        Intrinsics.checkNotNullParameter(this.viewModel,"this$0");
        final Optional optional = (Optional)pair.getFirst();
        CalibrationMeasurementViewModel.stopMeasurement(this.viewModel,(HwModel)pair.getSecond(),null,2,null);
        this.viewModel.logger.logNonProd("CalibrationMeasurementViewModel",Intrinsics.stringPlus("awaitMeasurementDecelerationStartFailedObservable:",optional.get()));
        // If the Optional is empty, get() already throws NoSuchElementException in the logging
        // line above, but the measurement has been stopped by then.
        return optional.get();
    }
}
