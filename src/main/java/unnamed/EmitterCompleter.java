/*
 * Zero-argument callback that pushes one Unit value into the wrapped Rx emitter each time it is
 * invoked. It does not complete the stream, and it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.jvm.internal.Lambda;

public final class EmitterCompleter extends Lambda implements Function0 {
    public final ObservableEmitter<Unit> emitter;

    public EmitterCompleter(ObservableEmitter<Unit> emitter) {
        super(0);
        this.emitter = emitter;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        ObservableEmitter<Unit> emitter = this.emitter;
        Unit unit = Unit.INSTANCE;
        ((ObservableEmitter) emitter).onNext(unit);
        return unit;
    }
}
