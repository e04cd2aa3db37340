/*
 * Zero-argument Kotlin function that pushes one fixed integer into an Rx emitter each time it is
 * invoked and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Emitter;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IntegerEmitTask extends Lambda implements Function0 {
    public final Emitter<Integer> emitter;
    public final int value;

    @Override
    public Object invoke() {
        Emitter emitter = this.emitter;
        Integer boxed = this.value;
        // Only onNext is called, so the stream stays open for further values.
        emitter.onNext(boxed);
        return Unit.INSTANCE;
    }

    public IntegerEmitTask(final Emitter<Integer> emitter, final int value) {
        super(0);
        this.emitter = emitter;
        this.value = value;
    }
}
