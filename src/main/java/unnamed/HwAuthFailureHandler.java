/*
 * Failure callback for a hardware auth step. It logs the cause through the controller's
 * non-production logger and emits an empty Optional, so subscribers see the failure as a missing
 * AuthSuccess rather than as an error signal.
 */
package unnamed;

import java.util.Optional;
import io.reactivex.rxjava3.core.Emitter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HwAuthFailureHandler extends Lambda implements OneArgCallback {
    public final Emitter<Optional<AuthSuccess>> completer;
    public final HwAuthController host;

    public HwAuthFailureHandler(HwAuthController controller, Emitter<Optional<AuthSuccess>> emitter) {
        super(1);
        this.host = controller;
        this.completer = emitter;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null cause throws here, before anything is logged or emitted.
        Intrinsics.checkNotNullParameter(str, "cause");
        this.host.mLogger.logNonProd("HwAuthFlow", Intrinsics.stringPlus("failed to execute auth2:", str));
        this.completer.onNext(Optional.empty());
        return Unit.INSTANCE;
    }
}
