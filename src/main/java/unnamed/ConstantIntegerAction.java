/*
 * Kotlin no-argument function that boxes a fixed int, pushes it to an RxJava emitter with onNext
 * on every invoke(), and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.jvm.internal.Lambda;

public final class ConstantIntegerAction extends Lambda implements Function0 {
    public final ObservableEmitter<Integer> emitter;
    public final int value;

    @Override // unnamed.Function0
    public Object invoke() {
        ObservableEmitter<Integer> emitter = this.emitter;
        Integer boxed = value;
        ((ObservableEmitter) emitter).onNext(boxed);
        return Unit.INSTANCE;
    }

    public ConstantIntegerAction(ObservableEmitter<Integer> emitter, int value) {
        // Arity 0 tells the Lambda base that this function takes no arguments, matching Function0.
        super(0);
        this.emitter = emitter;
        this.value = value;
    }
}
