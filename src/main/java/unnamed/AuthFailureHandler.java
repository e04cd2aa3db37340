/*
 * One-argument failure callback for an authentication step. It logs the failure cause and then
 * emits an empty Optional, so subscribers see "no response" as a normal item rather than as a
 * stream error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import io.reactivex.rxjava3.core.ObservableEmitter;
import java.util.Optional;
import kotlin.jvm.internal.Lambda;

public final class AuthFailureHandler extends Lambda implements OneArgCallback {
    public final HwAuthController controller;
    public final ObservableEmitter<Optional<AuthResponse>> emitter;

    public AuthFailureHandler(HwAuthController hwAuthController, ObservableEmitter<Optional<AuthResponse>> emitter) {
        super(1);
        this.controller = hwAuthController;
        this.emitter = emitter;
    }

    @Override
    public Object invoke(Object causeValue) {
        // The argument must be a non-null String. Any other type fails the cast, and null fails
        // the check below.
        String cause = (String) causeValue;
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.controller.mLogger.logNonProd("HwAuthFlow", Intrinsics.stringPlus("failed to execute auth1:", cause));
        // Only onNext is called here, so the emitter is neither completed nor errored.
        this.emitter.onNext(Optional.empty());
        return Unit.INSTANCE;
    }
}
