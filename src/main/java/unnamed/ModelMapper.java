/*
 * Maps each incoming HwModel to a new Observable whose source is a CalibrationModelSource bound to
 * the view model and that model. Each hardware model therefore yields its own Observable, whose
 * work starts when it is subscribed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import pl.zalroto.dynoroad.db.models.HwModel;

public final class ModelMapper implements ThrowingFunction {
    public final CalibrationMeasurementViewModel viewModel;

    public ModelMapper(CalibrationMeasurementViewModel calibrationMeasurementViewModel) {
        this.viewModel = calibrationMeasurementViewModel;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        CalibrationMeasurementViewModel calibrationMeasurementViewModel = this.viewModel;
        // The input must be an HwModel; any other type fails here with a ClassCastException.
        HwModel hwModel = (HwModel) obj;
        Intrinsics.checkNotNullParameter(calibrationMeasurementViewModel, "this$0");
        CalibrationModelSource source = new CalibrationModelSource(calibrationMeasurementViewModel, hwModel);
        return new ObservableCreate<>(source);
    }
}
