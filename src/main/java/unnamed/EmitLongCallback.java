/*
 * One-argument callback that forwards a Long to an RxJava emitter as a present Optional and then
 * completes the stream, so the observable yields one item.
 */
package unnamed;

import kotlin.Unit;

import io.reactivex.rxjava3.core.ObservableEmitter;
import java.util.Optional;
import kotlin.jvm.internal.Lambda;

public final class EmitLongCallback extends Lambda implements OneArgCallback {
    public final ObservableEmitter<Optional<Long>> emitter;

    public Object invoke(Object arg) {
        Long it = (Long) arg;
        // Optional.of rejects null, so the argument must be a non-null Long.
        Optional value = Optional.of(it);
        ObservableEmitter<Optional<Long>> target = (ObservableEmitter) this.emitter;
        target.onNext(value);
        target.onComplete();
        return Unit.INSTANCE;
    }

    public EmitLongCallback(ObservableEmitter<Optional<Long>> emitter) {
        // Passes arity 1 to the Kotlin Lambda base.
        super(1);
        this.emitter = emitter;
    }
}
