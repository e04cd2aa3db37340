package unnamed;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class MeasurementLoader2 implements Function {
    public final CalibrationMeasurementViewModel viewModel;

    public MeasurementLoader2(CalibrationMeasurementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object device) {
        CalibrationMeasurementViewModel viewModel = this.viewModel;
        HwModel model = (HwModel) device;
        DeviceMeasurementSource func = new DeviceMeasurementSource(viewModel, model);
        return new ObservableCreate<>(func).y(new DeviceMeasurementMapper(model));
    }
}
