/*
 * An Observable source that, on each subscription, sends a start_calibration command to the device
 * at the hardware model's address through the presenter's command executor; the start handler and
 * the failure handler both receive the emitter, so results and errors flow back to the subscriber.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class StartCalibrationOnSubscribe implements ObservableOnSubscribe {

    public final GearRatioCalibration presenter;
    public final HwModel hwModel;

    public StartCalibrationOnSubscribe(GearRatioCalibration presenter, HwModel hwModel) {
        this.presenter = presenter;
        this.hwModel = hwModel;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        GearRatioCalibration presenter = this.presenter;
        HwModel model = this.hwModel;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(model, "$hwModel");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        CommandSource commandExecutor = presenter.getMCommandExecutorProvider().get();
        String address = model.getAddress();
        DriveRecordFactory commandFactory = presenter.getMCommandFactory();
        // errorCode on the presenter must be set before subscribing, because checkNotNull throws
        // on null; its value becomes the command's first argument.
        Integer integer = presenter.errorCode;
        Intrinsics.checkNotNull(integer);
        int errorCode = integer.intValue();
        Objects.requireNonNull(commandFactory);

        commandExecutor.execute(address, new CalibrationStartCommand(errorCode, 0.0F, 0.0F, 6),
                new GearRatioCalibration.StartCalibrationHandler(emitter, model),
                new GearRatioCalibration.StartFailureHandler(emitter), "start_calibration", null);
    }
}
