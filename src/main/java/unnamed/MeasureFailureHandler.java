/*
 * RxJava mapping function that turns any Optional into a fixed failure message for the calibration
 * measurement screen. It also writes that message through the view model's non-production logger.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.jvm.internal.Intrinsics;

public final class MeasureFailureHandler implements Function {
    public final CalibrationMeasurementViewModel viewModel;

    public MeasureFailureHandler(CalibrationMeasurementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object value) {
        CalibrationMeasurementViewModel viewModel = this.viewModel;
        // The cast only checks the type. The Optional's contents are never read, so every input
        // yields the same string.
        Optional result = (Optional) value;
        viewModel.logger.logNonProd("CalibrationMeasurementViewModel", Intrinsics.stringPlus("getMeasureFailedObservable:", "Failed to get measure, please try again later!"));
        return "Failed to get measure, please try again later!";
    }
}
