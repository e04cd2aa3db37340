/*
 * Starts a measurement wait loop when an Observable is subscribed to, by handing the view model's
 * condition-awaiting command executor a deceleration-finished condition, the selected device's
 * address and two callbacks. The condition receives the emitter, the current time in seconds and
 * the measurement settings, and the emitter callback receives the emitter too, so integer results
 * reach the subscriber through it. The executor's returned handle is kept on the view model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

public final class MeasurementSubscriber implements ObservableOnSubscribe {
    public final CalibrationMeasurementViewModel viewModel;
    public final MeasurementSettingsModel measurementSettings;
    public final HwModel selectedDevice;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CalibrationMeasurementViewModel viewModel = this.viewModel;
        MeasurementSettingsModel measurementSettings = this.measurementSettings;
        HwModel selectedDevice = this.selectedDevice;
        // These checks run at subscribe time, so a missing capture fails the subscription rather
        // than construction.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(measurementSettings, "$measurementSettings");
        Intrinsics.checkNotNullParameter(selectedDevice, "$selectedDevice");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Each subscription overwrites the stored loop handle, so the view model keeps only the
        // latest loop's handle; the start time is taken when the subscription happens.
        viewModel.mLastMeasurementLoopCommandExecutorHandle = viewModel.conditionAwaitingCommandExecutor.execute(new CalibrationMeasurementViewModel.AwaitMeasurementDecelerationFinishedConditionBreak(viewModel, (Emitter<Integer>)emitter, ViewUtilsKt.nowInSeconds(), measurementSettings), selectedDevice.getAddress(), new CalibrationMeasurementViewModel.AwaitMeasurementAccelerationFinishedDummySuccessCallback(), new CalibrationMeasurementViewModel.EmitterCallback((Emitter<Integer>)emitter));
    }

    public MeasurementSubscriber(final CalibrationMeasurementViewModel viewModel, final MeasurementSettingsModel measurementSettings, final HwModel hwModel) {
        this.viewModel = viewModel;
        this.measurementSettings = measurementSettings;
        this.selectedDevice = hwModel;
    }
}
