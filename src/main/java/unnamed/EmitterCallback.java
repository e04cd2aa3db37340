package unnamed;

import io.reactivex.rxjava3.core.Emitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The result callback that fromAsyncCall hands to an async call: the first value is emitted and the
 * stream completes (see ViewUtils.kt's fromAsyncCall, which does the same inline).
 */
public final class EmitterCallback extends Lambda implements OneArgCallback {
    public final Emitter emitter;

    public EmitterCallback(Emitter emitter) {
        super(1);
        this.emitter = emitter;
    }

    @Override
    public Object invoke(Object value) {
        emitter.onNext(value);
        emitter.onComplete();
        return Unit.INSTANCE;
    }
}
