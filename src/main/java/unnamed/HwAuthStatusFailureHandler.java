/*
 * Failure callback for a status check. It logs the cause through the controller's non-production
 * logger and emits an empty Optional on the emitter. The stream therefore gets a "no status" value
 * instead of an error, and the callback returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import io.reactivex.rxjava3.core.ObservableEmitter;
import java.util.Optional;
import kotlin.jvm.internal.Lambda;

public final class HwAuthStatusFailureHandler extends Lambda implements OneArgCallback {
    public final ObservableEmitter<Optional<StatusPacket>> callback;
    public final HwAuthController controller;

    public HwAuthStatusFailureHandler(HwAuthController hwAuthController, ObservableEmitter<Optional<StatusPacket>> emitter) {
        super(1);
        this.controller = hwAuthController;
        this.callback = emitter;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "cause");
        this.controller.mLogger.logNonProd("HwAuthFlow", Intrinsics.stringPlus("failed to check status:", str));
        // Uses onNext rather than onError, so the emitter stays open for subscribers.
        this.callback.onNext(Optional.empty());
        return Unit.INSTANCE;
    }
}
