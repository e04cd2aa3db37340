/*
 * Failure callback for the serial command step of hardware authentication. It logs the cause
 * through the controller's non-production logger and emits false, without completing or erroring
 * the stream.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HwAuthSerialFailureHandler extends Lambda implements OneArgCallback {
    public final HwAuthController controller;
    public final ObservableEmitter<Boolean> emitter;

    public HwAuthSerialFailureHandler(HwAuthController hwAuthController, ObservableEmitter<Boolean> emitter) {
        // Arity 1 for the Kotlin Lambda base, matching the single cause argument.
        super(1);
        this.controller = hwAuthController;
        this.emitter = emitter;
    }

    @Override
    public Object invoke(Object obj) {
        // The cause must be a non-null String: other types fail the cast, and null fails the check
        // below.
        String cause = (String) obj;
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.controller.mLogger.logNonProd("HwAuthFlow", Intrinsics.stringPlus("failed to execute serial:", cause));
        this.emitter.onNext(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
