/*
 * No-argument Kotlin function that pushes one fixed integer, captured at construction, to an
 * RxJava Emitter each time it is invoked, then returns Unit.
 */
package unnamed;

import io.reactivex.rxjava3.core.Emitter;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntegerEmitLambda extends Lambda implements Function0 {

    public final Emitter<Integer> emitter;

    public final int value;

    @Override
    public Object invoke() {
        this.emitter.onNext(this.value);
        return Unit.INSTANCE;
    }

    public IntegerEmitLambda(Emitter<Integer> emitter, int value) {
        super(0);
        this.emitter = emitter;
        this.value = value;
    }
}
