package unnamed;

import io.reactivex.rxjava3.core.Emitter;
import java.util.Optional;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The device's reply to an authorization step (its status, or auth2), handed on; the failure
 * handlers hand on a failure as empty.
 */
public final class HwAuthSuccessHandler<T> implements Function3<T, Version, Integer, Unit> {
    public final Emitter<Optional<T>> completer;

    public HwAuthSuccessHandler(Emitter<Optional<T>> emitter) {
        this.completer = emitter;
    }

    public HwAuthSuccessHandler(HwAuthController controller, Emitter<Optional<T>> emitter) {
        this(emitter);
    }

    @Override
    public Unit invoke(T reply, Version version, Integer elapsed) {
        completer.onNext(Optional.of(reply));
        return Unit.INSTANCE;
    }
}
