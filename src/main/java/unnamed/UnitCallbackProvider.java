/*
 * No-argument Kotlin lambda that emits Unit to the wrapped RxJava emitter on each call and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Emitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackProvider extends Lambda implements Function0 {

    public final Emitter<Unit> callback;

    public UnitCallbackProvider(Emitter<Unit> emitter) {
        // Arity 0 matches Function0.
        super(0);
        callback = emitter;
    }

    @Override
    public Object invoke() {
        Emitter<Unit> callback = this.callback;
        Unit unit = Unit.INSTANCE;
        callback.onNext(unit);
        return unit;
    }
}
