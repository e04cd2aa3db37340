/*
 * Holds two Rx mapping functions. ResultMapper turns measurement start params into the view
 * model's device-with-calibration-settings stream, mapped through a PerformanceInput built from
 * the params' index and value, so each incoming item yields a stream rather than a plain value.
 * PreviousSettingsMapper ignores its input and always returns the captured previous settings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

public final class ResultMapper implements Function {
    public final CalibrationMeasurementViewModel viewModel;

    @Override
    public final Object apply(final Object o) {
        CalibrationMeasurementViewModel viewModel = this.viewModel;
        CalibrationMeasurementViewModel.MeasurementStartParams params = (CalibrationMeasurementViewModel.MeasurementStartParams)o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Index and value are read when apply runs and are fixed into the new PerformanceInput.
        Integer index = params.index;
        Float value = params.value;
        return viewModel.selectedDeviceWithCalibrationSettingsObservable.map(new PerformanceInput(index, value));
    }

    public ResultMapper(final CalibrationMeasurementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Maps any Optional to the same captured settings object; for example, an empty Optional still
     * yields the stored settings.
     */
    public static final class PreviousSettingsMapper implements Function {
        public final SettingsRepository.PreviousSettings source;

        @Override
        public final Object apply(Object obj) {
            SettingsRepository.PreviousSettings previousSettings = source;
            Optional optional = (Optional) obj;
            return previousSettings;
        }

        public PreviousSettingsMapper(SettingsRepository.PreviousSettings previousSettings) {
            this.source = previousSettings;
        }
    }
}
