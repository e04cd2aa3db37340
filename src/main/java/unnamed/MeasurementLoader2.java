/*
 * RxJava mapping function that turns a selected HwModel into an Observable of measurements.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import io.reactivex.rxjava3.functions.Function;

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
        HwModelEmitter func = new HwModelEmitter(viewModel, model);
        // ObservableCreate runs HwModelEmitter once for each subscriber. Every emitted item then
        // passes through a DeviceMeasurementMapper bound to the same model.
        return new ObservableCreate<>(func).map(new DeviceMeasurementMapper(model));
    }
}
