/*
 * No-argument function that emits one Unit on the emitter, then completes it, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitEmitter extends Lambda implements Function0 {
    public final ObservableEmitter<Unit> emitter;

    @Override
    public Object invoke() {
        ObservableEmitter<Unit> emitter2 = this.emitter;
        Unit unit = Unit.INSTANCE;
        ObservableEmitter createEmitter = emitter2;
        createEmitter.onNext(unit);
        createEmitter.onComplete();
        return unit;
    }

    public UnitEmitter(ObservableEmitter<Unit> emitter) {
        super(0);
        this.emitter = emitter;
    }
}
