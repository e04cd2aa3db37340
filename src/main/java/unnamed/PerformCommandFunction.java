/*
 * Maps a pair of an optional device and a performance packet to an observable of an optional float
 * reading. With no device it emits one empty Optional. Otherwise a CalibrationSubscriber, built
 * from the owner, the dispatcher, the device and the packet, becomes the source through
 * Observable.create.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.Pair;
import pl.zalroto.dynoroad.db.models.HwModel;

/**
 * PerformanceMonitor's command step: with no device selected an empty reading at once, else the
 * performance command run on the device (CalibrationSubscriber).
 */
public final class PerformCommandFunction implements Function<Pair<Optional<HwModel>, PerformancePacket>, Observable<Optional<Float>>> {
    public final PerformanceMonitor<?> owner;
    public final CommandDispatcher commandExecutor;

    public PerformCommandFunction(PerformanceMonitor<?> owner, CommandDispatcher commandExecutor) {
        this.owner = owner;
        this.commandExecutor = commandExecutor;
    }

    @Override
    public Observable<Optional<Float>> apply(Pair<Optional<HwModel>, PerformancePacket> pair) {
        Optional<HwModel> optionalHwModel = pair.getFirst();
        if (optionalHwModel.isEmpty()) {
            return Observable.just(Optional.empty());
        }
        // The device is passed as the method reference optionalHwModel::get, and it is present
        // here because the empty case returned above.
        return Observable.create(new CalibrationSubscriber(owner, commandExecutor, optionalHwModel::get, pair.getSecond()));
    }
}
