/*
 * Logs the update's start in non-production builds and forwards the Cancelable from
 * FwUpdateProcedure.start, as FwDataLoadedCallback passes it, to the emitter. The emitter is
 * neither completed nor failed here.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.Unit;

/** Hands the running update's handle (to cancel it) to the update's subscriber. */
public final class FwUpdateInitAction implements OneArgCallback<CommandDispatcher.Cancelable, Unit> {
    public final DeviceFwUpdateViewModel viewModel;
    public final ObservableEmitter<CommandDispatcher.Cancelable> emitter;

    public FwUpdateInitAction(DeviceFwUpdateViewModel viewModel, ObservableEmitter<CommandDispatcher.Cancelable> emitter) {
        this.viewModel = viewModel;
        this.emitter = emitter;
    }

    @Override
    public Unit invoke(CommandDispatcher.Cancelable handle) {
        viewModel.logger.logNonProd("DeviceFwUpdateViewModel", "fw update: started");
        emitter.onNext(handle);
        return Unit.INSTANCE;
    }
}
