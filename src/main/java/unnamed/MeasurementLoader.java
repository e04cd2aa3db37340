/*
 * Rx function that turns a pair of hardware model and measurement settings into an Observable of
 * measurement results. It builds a MeasurementStarter from the captured view model, the settings
 * and the hardware, uses it as the Observable's emission source, and maps each emitted item with a
 * DeviceResultMapper bound to the same hardware model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Observable;

import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

public final class MeasurementLoader implements ThrowingFunction {

    public final CalibrationMeasurementViewModel store;

    public MeasurementLoader(CalibrationMeasurementViewModel calibrationMeasurementViewModel) {
        this.store = calibrationMeasurementViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        CalibrationMeasurementViewModel calibrationMeasurementViewModel = this.store;
        Pair pair2 = (Pair) obj;
        // This checks the captured view model, not the input; a null input fails on the Pair cast
        // or getFirst instead.
        Intrinsics.checkNotNullParameter(calibrationMeasurementViewModel, "");
        HwModel hwModel = (HwModel) pair2.getFirst();
        MeasurementSettingsModel measurementSettingsModel = (MeasurementSettingsModel) pair2.getSecond();
        MeasurementStarter measurementStarter = new MeasurementStarter(calibrationMeasurementViewModel, measurementSettingsModel, hwModel);
        // Observable.create runs the starter on each subscription, so subscribing twice starts the
        // measurement twice.
        return Observable.create(measurementStarter).map(new DeviceResultMapper(hwModel));
    }
}
