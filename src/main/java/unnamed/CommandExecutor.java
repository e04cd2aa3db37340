package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import java.util.Optional;
import pl.zalroto.dynoroad.db.models.HwModel;

/**
 * On subscribe, asks the device for the performance result from a speed (km/h) to a distance (m)
 * (get_perf type 2, as DistanceTargetSource builds it) through the executor of the Bluetooth mode in
 * the settings. PerformanceViewModel's callbacks turn the reply into one optional value.
 */
public final class CommandExecutor implements ObservableOnSubscribe<Optional<Float>> {
    public final CommandExecutorProvider2 commandExecutorProvider;
    public final Optional hwModel;
    public final DriveRecordFactory commandFactory;
    public final float speedKmh;
    public final float distanceM;

    public CommandExecutor(CommandExecutorProvider2 commandExecutorProvider, Optional hwModel, DriveRecordFactory commandFactory, float speedKmh, float distanceM) {
        this.commandExecutorProvider = commandExecutorProvider;
        this.hwModel = hwModel;
        this.commandFactory = commandFactory;
        this.speedKmh = speedKmh;
        this.distanceM = distanceM;
    }

    @Override
    public void subscribe(ObservableEmitter<Optional<Float>> emitter) {
        PerformancePacket packet = new PerformancePacket(2, 1, speedKmh, distanceM);
        commandExecutorProvider.get().execute(((HwModel) hwModel.get()).getAddress(), packet,
                new PerformanceViewModel.PerformanceSuccessCallback(emitter),
                new PerformanceViewModel.PerformanceFailureCallback(emitter),
                packet.getName(),
                new PerformanceViewModel.PerformanceDropCallback(emitter));
    }
}
