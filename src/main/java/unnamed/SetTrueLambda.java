/*
 * Zero-argument Kotlin lambda that, on every invoke, emits Boolean.TRUE to the captured RxJava
 * emitter and returns Unit; it never completes or errors the emitter.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Emitter;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SetTrueLambda extends Lambda implements Function0 {
    public final Emitter<Boolean> callback;

    @Override
    public final Object invoke() {
        Emitter<Boolean> emitter = this.callback;
        Boolean value = Boolean.TRUE;
        emitter.onNext(value);
        return Unit.INSTANCE;
    }

    public SetTrueLambda(Emitter<Boolean> emitter) {
        super(0);
        this.callback = emitter;
    }
}
