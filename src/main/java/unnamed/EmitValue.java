/*
 * Kotlin one-argument callback that forwards a nullable Long to an RxJava emitter as an Optional
 * and then completes the stream.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.ObservableEmitter;
import java.util.Optional;

import kotlin.Unit;

public final class EmitValue extends Lambda implements Function1 {
    public final ObservableEmitter<Optional<Long>> emitter;
    
    // Emits the wrapped value once and completes the stream.
    @Override
    public Object invoke(final Object o) {
        final Long n = (Long)o;
        final ObservableEmitter<Optional<Long>> emitter = this.emitter;
        // A null Long becomes Optional.empty(), so the stream never receives null, which RxJava
        // rejects in onNext.
        final Optional value = Optional.ofNullable(n);
        final ObservableEmitter<Optional<Long>> createEmitter = emitter;
        createEmitter.onNext(value);
        // After completion RxJava emitters ignore further signals, so a second invoke has no
        // effect on subscribers.
        createEmitter.onComplete();
        return Unit.INSTANCE;
    }
    
    public EmitValue(final ObservableEmitter<Optional<Long>> emitter) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.emitter = emitter;
    }
}
