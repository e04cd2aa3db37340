/*
 * ObservableOnSubscribe that starts a measurement loop on the selected device each time the
 * Observable is subscribed. It passes conditionAwaitingCommandExecutor a condition break and the
 * device address. The break captures the emitter, the subscribe time in seconds and the
 * measurement settings. It also passes a dummy success callback and an EmitterCallback wrapping
 * the same emitter.
 */
package unnamed;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

public final class MeasurementStarter implements ObservableOnSubscribe {
    public final CalibrationMeasurementViewModel viewModel;
    public final MeasurementSettingsModel measurementSettings;
    public final HwModel selectedDevice;

    public MeasurementStarter(CalibrationMeasurementViewModel viewModel, MeasurementSettingsModel measurementSettings, HwModel selectedDevice) {
        this.viewModel = viewModel;
        this.measurementSettings = measurementSettings;
        this.selectedDevice = selectedDevice;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CalibrationMeasurementViewModel viewModel = this.viewModel;
        MeasurementSettingsModel measurementSettings = this.measurementSettings;
        HwModel selectedDevice = this.selectedDevice;

        // The returned handle is stored on the view model and overwrites any earlier one, so the
        // field tracks only the latest subscription's loop.
        viewModel.mLastMeasurementLoopCommandExecutorHandle = viewModel.conditionAwaitingCommandExecutor.execute(
                new CalibrationMeasurementViewModel.AwaitMeasurementAccelerationFinishedConditionBreak(viewModel, emitter, ViewUtilsKt.nowInSeconds(), measurementSettings),
                selectedDevice.getAddress(),
                new CalibrationMeasurementViewModel.AwaitMeasurementAccelerationFinishedDummySuccessCallback(),
                new CalibrationMeasurementViewModel.EmitterCallback(emitter));
    }
}
