/*
 * Zero-argument function that emits one Unit into an Rx emitter and then completes it, so each
 * call sends one item and then ends the stream.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Emitter;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class UnitCompletionTask extends Lambda implements Function0 {
    public final Emitter<Unit> emitter;

    @Override
    public Object invoke() {
        Emitter emitter = this.emitter;
        Unit unit = Unit.INSTANCE;
        emitter.onNext(unit);
        emitter.onComplete();
        return unit;
    }

    public UnitCompletionTask(final Emitter<Unit> emitter) {
        super(0);
        this.emitter = emitter;
    }
}
