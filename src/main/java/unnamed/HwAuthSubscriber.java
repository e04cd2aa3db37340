/*
 * On subscription, runs the "hwauth_status" command at the model's address through an executor
 * taken from the controller's provider. A StatusPacketParser reads the reply. The emitter goes to
 * a HwAuthSuccessHandler, and the controller together with the emitter goes to a
 * HwAuthStatusFailureHandler, so the outcome reaches the subscriber through those handlers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import java.util.Objects;

import pl.zalroto.dynoroad.db.models.HwModel;

/**
 * Sends the "hwauth_status" command to the device of the given model and reports to the emitter.
 */
public final class HwAuthSubscriber implements ObservableOnSubscribe {

    /**
     * Supplies the executor provider and the command factory, and is also handed to the failure
     * handler.
     */
    public final HwAuthController parent;

    /**
     * Only the device address is read from it.
     */
    public final HwModel hwModel;

    public HwAuthSubscriber(HwAuthController parent, HwModel hwModel) {
        this.parent = parent;
        this.hwModel = hwModel;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        HwAuthController parent = this.parent;
        HwModel hwModel = this.hwModel;
        Intrinsics.checkNotNullParameter(parent, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        CommandSource commandExecutor = parent.mCommandExecutorProvider.get();
        String address = hwModel.getAddress();
        // The factory is only checked for null here; the command name is passed directly to
        // execute.
        Objects.requireNonNull(parent.mCommandFactory);
        commandExecutor.execute(address, new StatusPacketParser(), new HwAuthSuccessHandler(emitter),
                new HwAuthStatusFailureHandler(parent, emitter), "hwauth_status", null);
    }
}
