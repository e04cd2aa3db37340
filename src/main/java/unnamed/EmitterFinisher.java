/*
 * Zero-argument callback that sends one Unit value to the wrapped Rx emitter and then completes
 * it. Subscribers therefore see a single signal followed by the end of the stream.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.jvm.internal.Lambda;

public final class EmitterFinisher extends Lambda implements Function0 {
    public final ObservableEmitter<Unit> emitter;

    public EmitterFinisher(ObservableEmitter<Unit> emitter) {
        super(0);
        this.emitter = emitter;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        ObservableEmitter<Unit> emitter = this.emitter;
        Unit unit = Unit.INSTANCE;
        ObservableEmitter<Unit> createEmitter = (ObservableEmitter) emitter;
        createEmitter.onNext(unit);
        // Completion follows onNext here; once it has run, later emissions on this emitter are not
        // delivered.
        createEmitter.onComplete();
        return unit;
    }
}
