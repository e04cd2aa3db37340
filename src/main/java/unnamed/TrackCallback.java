/*
 * Completion callback that finishes an Observable with the saved engine speed starting point as
 * its single item.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The engine speed starting point is saved: emits it and completes.
 */
public final class TrackCallback extends Lambda implements Function0 {
    public final ObservableEmitter emitter;
    public final int point;

    public TrackCallback(ObservableEmitter emitter, int point) {
        super(0);
        this.emitter = emitter;
        this.point = point;
    }

    @Override
    public Object invoke() {
        // The int is boxed to an Integer for the raw emitter; onComplete follows, so subscribers
        // see exactly one item.
        emitter.onNext(point);
        emitter.onComplete();
        return Unit.INSTANCE;
    }
}
