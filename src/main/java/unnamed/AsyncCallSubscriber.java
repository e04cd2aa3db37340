/*
 * Bridges a callback-style call into an RxJava Observable: on each subscription, the stored
 * function is invoked with an EmitterCallback wrapping that subscriber's emitter, so results reach
 * the stream through the callback.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AsyncCallSubscriber implements ObservableOnSubscribe {
    public final Function1 asyncCall;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Function1 asyncCall = this.asyncCall;
        Intrinsics.checkNotNullParameter(asyncCall, "$asyncCall");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Runs once per subscriber, each with its own emitter.
        asyncCall.invoke(new EmitterCallback(emitter));
    }

    public AsyncCallSubscriber(Function1 function1) {
        this.asyncCall = function1;
    }
}
