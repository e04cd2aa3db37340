/*
 * When invoked with no arguments, emits one captured integer to an RxJava emitter, completes it,
 * and returns Unit for its Kotlin callers.
 */
package unnamed;

import io.reactivex.rxjava3.core.Emitter;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntegerEmitAction extends Lambda implements Function0 {
    public final Emitter<Integer> callback;
    public final int value;

    public IntegerEmitAction(Emitter<Integer> emitter, int i) {
        super(0);
        this.callback = emitter;
        this.value = i;
    }

    @Override
    public Object invoke() {
        Emitter<Integer> emitter = this.callback;
        Integer valueOf = Integer.valueOf(this.value);
        Emitter<Integer> createEmitter = emitter;
        createEmitter.onNext(valueOf);
        // Completion follows the single value, so downstream sees one item and then the end of the
        // stream.
        createEmitter.onComplete();
        return Unit.INSTANCE;
    }
}
