/*
 * Function0 that emits one Unit into an Observable emitter and then completes it, returning Unit.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmitterFinisher2 extends Lambda implements Function0 {
    public final ObservableEmitter<Unit> emitter;

    public EmitterFinisher2(ObservableEmitter<Unit> emitter) {
        super(0);
        this.emitter = emitter;
    }

    @Override
    public Object invoke() {
        ObservableEmitter<Unit> emitter = this.emitter;
        Unit unit = Unit.INSTANCE;
        ObservableEmitter<Unit> createEmitter = (ObservableEmitter) emitter;
        // The order matters: onNext after onComplete would be dropped under RxJava's emitter
        // contract.
        createEmitter.onNext(unit);
        createEmitter.onComplete();
        return unit;
    }
}
