/*
 * Starts a wait for a device status when subscribed to. It asks the executor to watch the address
 * of the current hardware model for the running status. Interruption and failure are reported to
 * the subscriber's emitter through the controller's two callbacks. The returned handle is stored
 * on the controller so that the wait can be referred to later.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import java.util.Optional;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class ConditionSubscriber implements ObservableOnSubscribe {
    public final StatusAwaitingController owner;
    public final ConnectionCommand executor;
    public final Optional modelProvider;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        StatusAwaitingController owner = this.owner;
        ConnectionCommand executor = this.executor;
        Optional modelProvider = this.modelProvider;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(executor, "$mConditionAwaitingCommandExecutor");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // modelProvider must hold a model when subscription happens, or Optional.get throws
        // NoSuchElementException. A later subscription overwrites the stored handle.
        owner.lastStatusAwaitingHandle = executor.execute(StatusAwaitingController.RunningStatusPredicate.INSTANCE, ((HwModel) modelProvider.get()).getAddress(), new StatusAwaitingController.MeasurementInterruptedCallback(emitter), new StatusAwaitingController.FailureCallback(emitter));
    }

    public ConditionSubscriber(StatusAwaitingController statusAwaitingController, ConnectionCommand conditionAwaitingCommandExecutor, Optional lazy) {
        this.owner = statusAwaitingController;
        this.executor = conditionAwaitingCommandExecutor;
        this.modelProvider = lazy;
    }
}
