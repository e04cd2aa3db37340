/*
 * Mapping step that takes an Optional and returns the view model's result settings stream, mapped
 * through a ResultSettingsMapper3 built around that Optional.
 */
package unnamed;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapperTransform implements ThrowingFunction {

    public final CalibrationMeasurementViewModel service;

    public ErrorMapperTransform(CalibrationMeasurementViewModel calibrationMeasurementViewModel) {
        this.service = calibrationMeasurementViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        CalibrationMeasurementViewModel calibrationMeasurementViewModel = this.service;
        Optional optionalValue = (Optional) obj;
        Intrinsics.checkNotNullParameter(calibrationMeasurementViewModel, "");
        // Each call builds a new mapper around its own Optional, so the streams returned for
        // different inputs share no mapper state.
        return calibrationMeasurementViewModel.resultSettingsStoreFacade.getObservable().map(new ResultSettingsMapper3(optionalValue));
    }
}
