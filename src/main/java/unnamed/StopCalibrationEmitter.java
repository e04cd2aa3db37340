/*
 * On subscription, sends a stop-calibration command to the hardware address of the HwModel, using
 * the executor from the calibration's provider. The emitter is wired into both a success handler
 * and a failure handler, so those handlers can report the command's outcome to the subscriber.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class StopCalibrationEmitter implements ObservableOnSubscribe {
    public final GearRatioCalibration this$0;
    public final HwModel hwModel;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        CommandSource commandExecutor = this.this$0.getMCommandExecutorProvider().get();
        String address = this.hwModel.getAddress();
        // Throws NullPointerException if the calibration has no command factory, and does so
        // before any command is sent.
        Objects.requireNonNull(this.this$0.getMCommandFactory());
        // The command is tagged "stop_calibration", and its final argument is null.
        commandExecutor.execute(address, new StopCalibrationCommand(), new GearRatioCalibration.SuccessHandler(emitter), new GearRatioCalibration.CalibrationFailureHandler(emitter), "stop_calibration", null);
    }

    public StopCalibrationEmitter(GearRatioCalibration gearRatioCalibration, HwModel hwModel) {
        this.this$0 = gearRatioCalibration;
        this.hwModel = hwModel;
    }
}
