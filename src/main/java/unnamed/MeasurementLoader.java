package unnamed;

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
        Pair2 pair2 = (Pair2) obj;
        Intrinsics.e(calibrationMeasurementViewModel, "");
        HwModel hwModel = (HwModel) pair2.first;
        MeasurementSettingsModel measurementSettingsModel = (MeasurementSettingsModel) pair2.second;
        MeasurementStarter measurementStarter = new MeasurementStarter(calibrationMeasurementViewModel, measurementSettingsModel, hwModel);
        return new CreateObservable(measurementStarter).map(new HwModelResultMapper(hwModel));
    }
}
