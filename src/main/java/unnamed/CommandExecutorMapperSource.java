/*
 * On subscription, a stop command starts through the dispatcher with StopMeasureController's
 * success and failure callbacks, both of which report to this subscription's emitter.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import java.util.Optional;
import pl.zalroto.dynoroad.db.models.HwModel;

/**
 * CommandExecutorMapper's source: sends stop_measure to the selected device and keeps the handle on the controller,
 * as StopMeasureController's own stop chain does.
 */
public final class CommandExecutorMapperSource implements ObservableOnSubscribe<Boolean> {
    public final StopMeasureController owner;
    public final CommandDispatcher commandExecutor;
    public final Optional<HwModel> hwModel;

    public CommandExecutorMapperSource(StopMeasureController owner, CommandDispatcher commandExecutor, Optional<HwModel> hwModel) {
        this.owner = owner;
        this.commandExecutor = commandExecutor;
        this.hwModel = hwModel;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        // The handle is written to owner.lastStopMeasureCommandHandle, replacing any earlier one,
        // before it is used here. An empty hwModel makes get() throw, which Observable.create
        // passes on as onError.
        CommandDispatcher.Cancelable handle = owner.lastStopMeasureCommandHandle = commandExecutor.<StopMeasureResult>startCommand(hwModel.get().getAddress(),
                new StopMeasureController.StopMeasureCallbackFunction(owner, emitter), new StopMeasureController.StopMeasureFailureCallback(emitter));
        // Disposing the subscription cancels the running command through the same handle the
        // controller holds.
        emitter.setCancellable(handle::cancel);
    }
}
