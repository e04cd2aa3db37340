/*
 * Sends a drive-record command to the selected device whenever an RxJava Observable built on this
 * callback is subscribed. The command is built from the captured input and the calibration and
 * result settings. The executor is fetched from the view model's provider on each subscription.
 * The emitter goes only into the success and failure callbacks, so subscribe itself emits nothing
 * and the observer hears back only through them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class CarDataInitSubscriber implements ObservableOnSubscribe {
    public final CalibrationMeasurementViewModel.InitCarDataInput params;
    public final HwModel selectedDevice;
    public final CalibrationSettingsModel calibrationSettings;
    public final ResultSettingsModel resultSettings;
    public final CalibrationMeasurementViewModel viewModel;

    public CarDataInitSubscriber(CalibrationMeasurementViewModel calibrationMeasurementViewModel, HwModel hwModel, CalibrationMeasurementViewModel.InitCarDataInput initCarDataInput, CalibrationSettingsModel calibrationSettingsModel, ResultSettingsModel resultSettingsModel) {
        this.viewModel = calibrationMeasurementViewModel;
        this.selectedDevice = hwModel;
        this.params = initCarDataInput;
        this.calibrationSettings = calibrationSettingsModel;
        this.resultSettings = resultSettingsModel;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CalibrationMeasurementViewModel calibrationMeasurementViewModel = this.viewModel;
        HwModel hwModel = this.selectedDevice;
        CalibrationMeasurementViewModel.InitCarDataInput initCarDataInput = this.params;
        CalibrationSettingsModel calibrationSettingsModel = this.calibrationSettings;
        ResultSettingsModel resultSettingsModel = this.resultSettings;
        Intrinsics.checkNotNullParameter(calibrationMeasurementViewModel, "");
        Intrinsics.checkNotNullParameter(hwModel, "$selectedDevice");
        Intrinsics.checkNotNullParameter(calibrationSettingsModel, "$calibrationSettings");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The provider is asked again on every subscription rather than once when this object is
        // built.
        CommandSource current = calibrationMeasurementViewModel.commandExecutorProvider.get();
        String address = hwModel.getAddress();
        DriveRecordFactory driveRecordFactory = calibrationMeasurementViewModel.commandFactory;
        int i = initCarDataInput.primaryValue;
        int i2 = initCarDataInput.secondaryValue;
        Integer num = initCarDataInput.gear;
        // An explicit gear in the input wins; a null gear falls back to the calibration default,
        // e.g. a null gear with a default of 4 sends gear 4.
        int defaultGear = num == null ? calibrationSettingsModel.getDefaultGear() : num.intValue();
        Integer normalization = resultSettingsModel.getNormalization();
        // Normalization must already be set in the result settings; a null here throws before any
        // command is built or sent.
        Intrinsics.checkNotNull(normalization);
        // Both callbacks wrap the same emitter, so whichever one the executor calls decides what
        // the observer receives; the command carries the tag init_car_data.
        current.execute(address, DriveRecordFactory.create$default(driveRecordFactory, i, i2, defaultGear, normalization, initCarDataInput.additionalValue, initCarDataInput.additionalOption, null, null, 192), new CalibrationMeasurementViewModel.InitCarDataSuccessCallback(emitter), new CalibrationMeasurementViewModel.InitCarDataFailureCallback(emitter), "init_car_data", null);
    }
}
