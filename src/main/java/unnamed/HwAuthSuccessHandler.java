package unnamed;

import io.reactivex.rxjava3.core.Emitter;
import java.util.Optional;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The device's reply to auth2, handed on (HwAuthFailureHandler hands on its failure as empty). */
public final class HwAuthSuccessHandler implements Function3<AuthSuccess, Version, Integer, Unit> {
    public final HwAuthController host;
    public final Emitter<Optional<AuthSuccess>> completer;

    public HwAuthSuccessHandler(HwAuthController controller, Emitter<Optional<AuthSuccess>> emitter) {
        this.host = controller;
        this.completer = emitter;
    }

    @Override
    public Unit invoke(AuthSuccess reply, Version version, Integer elapsed) {
        host.mLogger.logNonProd("HwAuthFlow", "auth2 done:" + reply.retCode);
        completer.onNext(Optional.of(reply));
        return Unit.INSTANCE;
    }
}
