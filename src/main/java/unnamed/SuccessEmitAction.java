/*
 * Completion action that reports success on an Observable. It emits a single pair of true and no
 * failure info, then completes the stream.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;

public final class SuccessEmitAction extends Lambda implements Function0 {
    public final ObservableEmitter<Pair<Boolean, FailureInfo>> emitter;

    @Override
    public Object invoke() {
        ObservableEmitter<Pair<Boolean, FailureInfo>> emitter = this.emitter;
        Pair<Boolean, FailureInfo> pair = new Pair<>(Boolean.TRUE, null);
        // Emit a successful result, then complete the stream.
        ObservableEmitter<Pair<Boolean, FailureInfo>> createEmitter = emitter;
        // onNext must come before onComplete, because RxJava ignores any item emitted after
        // completion.
        createEmitter.onNext(pair);
        createEmitter.onComplete();
        return Unit.INSTANCE;
    }

    public SuccessEmitAction(ObservableEmitter<Pair<Boolean, FailureInfo>> observableEmitter) {
        super(0);
        this.emitter = observableEmitter;
    }
}
