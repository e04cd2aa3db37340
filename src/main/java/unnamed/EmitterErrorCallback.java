/*
 * A function taking one exception and passing it to the emitter as the stream's error.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The location-services check failed: the exception goes to the emitter as its error.
 */
public final class EmitterErrorCallback extends Lambda implements Function1 {
    public final ObservableEmitter emitter;

    public EmitterErrorCallback(ObservableEmitter emitter) {
        super(1);
        this.emitter = emitter;
    }

    @Override
    public Object invoke(Object obj) {
        Exception cause = (Exception) obj;
        // A null argument throws here before the emitter is touched; a non-Exception argument
        // already fails the cast above.
        Intrinsics.checkNotNullParameter(cause, "cause");
        emitter.onError(cause);
        return Unit.INSTANCE;
    }
}
