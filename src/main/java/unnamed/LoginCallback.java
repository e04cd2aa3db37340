package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reports a finished token save (LoginTask) to the subscriber of LoginOnSubscribe: one Unit, then
 * completion.
 */
public final class LoginCallback implements Function0<Unit> {
    public final ObservableEmitter emitter;

    public LoginCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public Unit invoke() {
        emitter.onNext(Unit.INSTANCE);
        emitter.onComplete();
        return Unit.INSTANCE;
    }
}
