/*
 * Maps the selected device and the requested items to the device's target values: with no device,
 * one empty Optional; otherwise an Observable that starts a command on the device's address, whose
 * stepper (built by the owner from the emitter and the items) emits the result and whose error
 * handler fails it.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import java.util.Optional;
import kotlin.Pair;
import pl.zalroto.dynoroad.db.models.HwModel;

/**
 * PerformanceTargetsSource's command step: with no device selected an empty result at once, else the targets
 * fetched one by one on the device through the source's stepper ("createGetPerformanceNextCommandCallback").
 */
public final class TargetsCommandFunction<H> implements Function<Pair<Optional<HwModel>, List<H>>, Observable<Optional<List<Float>>>> {
    public final PerformanceTargetsSource<H> owner;
    public final CommandDispatcher commandExecutor;

    public TargetsCommandFunction(PerformanceTargetsSource<H> owner, CommandDispatcher commandExecutor) {
        this.owner = owner;
        this.commandExecutor = commandExecutor;
    }

    @Override
    public Observable<Optional<List<Float>>> apply(Pair<Optional<HwModel>, List<H>> pair) {
        Optional<HwModel> optionalHwModel = pair.getFirst();
        // Observable.just emits the empty Optional and completes without touching any device.
        if (optionalHwModel.isEmpty()) {
            return Observable.just(Optional.empty());
        }
        return Observable.create(emitter -> {
            // The handle is also kept in the owner's last-command field, and disposing this
            // subscription cancels it.
            CommandDispatcher.Cancelable handle = owner.mLastGetPerformanceCommandExecutorHandle = commandExecutor.<PhaseResult>startCommand(
                optionalHwModel.get().getAddress(), owner.createStepper(emitter, pair.getSecond()),
                new PerformanceTargetsSource.EmitterErrorHandler(emitter));
            emitter.setCancellable(handle::cancel);
        });
    }
}
