/*
 * One-argument Kotlin lambda that turns a single callback into a one-item RxJava stream: each
 * invoke emits its argument through onNext, completes the emitter and returns Unit.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BuilderCompletionLambda extends Lambda implements OneArgCallback {
        public final ObservableEmitter $builder;

        public BuilderCompletionLambda(ObservableEmitter str) {
            super(1);
            this.$builder = str;
        }

        @Override
        public Object invoke(Object value) {
            ObservableEmitter emitter = (ObservableEmitter) this.$builder;
            // onNext must come before onComplete, because an emitter ignores items after
            // completion.
            emitter.onNext(value);
            emitter.onComplete();
            return Unit.INSTANCE;
        }
    }
