/*
 * One-argument Kotlin function that forwards each numeric argument to an RxJava Emitter as an
 * Integer.
 */
package unnamed;

import io.reactivex.rxjava3.core.Emitter;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IntegerEmitterFunction extends Lambda implements OneArgCallback {

    public final Emitter<Integer> emitter;

    @Override
    public Object invoke(Object value) {
        // Any Number is accepted and narrowed with intValue, so 3.9 emits 3 and a Long beyond the
        // int range wraps around.
        int value1 = ((Number)value).intValue();
        this.emitter.onNext(value1);
        return Unit.INSTANCE;
    }

    public IntegerEmitterFunction(Emitter<Integer> emitter) {
        super(1);
        this.emitter = emitter;
    }
}
