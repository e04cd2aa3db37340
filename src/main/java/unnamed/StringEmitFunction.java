/*
 * One-argument function that emits the given string wrapped in Optional, then completes the
 * emitter, so the stream yields exactly one item.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.ObservableEmitter;
import java.util.Optional;
import kotlin.jvm.internal.Lambda;

public final class StringEmitFunction extends Lambda implements Function1 {
    public final ObservableEmitter<Optional<String>> emitter;

    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        ObservableEmitter<Optional<String>> emitter = this.emitter;
        // Optional.of throws NullPointerException for a null string, so null never reaches the
        // emitter.
        Optional<String> of = Optional.of(it);
        ObservableEmitter createEmitter = emitter;
        createEmitter.onNext(of);
        createEmitter.onComplete();
        return Unit.INSTANCE;
    }

    public StringEmitFunction(ObservableEmitter<Optional<String>> emitter) {
        super(1);
        this.emitter = emitter;
    }
}
