/*
 * Wraps a callback-style asynchronous call as an RxJava Observable source. On each subscription,
 * the stored function is invoked with a BuilderCompletionLambda that wraps that subscriber's
 * emitter.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AsyncCallEmitterAdapter implements ObservableOnSubscribe {
    public final Function1 asyncCall;

    public AsyncCallEmitterAdapter(Function1 function1) {
        asyncCall = function1;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Function1 function1 = asyncCall;
        Intrinsics.checkNotNullParameter(function1, "$asyncCall");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Every subscription runs the call again with its own wrapper, so subscribers never share
        // a single invocation.
        function1.invoke(new BuilderCompletionLambda(emitter));
    }
}
