/*
 * Kotlin one-argument callback that forwards each PendingMeasurementResultModel it receives into
 * an RxJava Emitter wrapped as Optional.of(result), then returns Unit.
 */
package unnamed;

import java.util.Optional;
import io.reactivex.rxjava3.core.Emitter;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;

public final class MeasurementResultObserver extends Lambda implements OneArgCallback {
    public final Emitter<Optional<PendingMeasurementResultModel>> emitter;

    @Override // unnamed.OneArgCallback
    public Object invoke(Object result) {
        PendingMeasurementResultModel pendingResult = (PendingMeasurementResultModel) result;
        Emitter<Optional<PendingMeasurementResultModel>> emitter = this.emitter;
        // Optional.of throws NullPointerException on null, so a null result fails here instead of
        // reaching the emitter as an empty Optional.
        Optional optional = Optional.of(pendingResult);
        emitter.onNext(optional);
        return Unit.INSTANCE;
    }

    public MeasurementResultObserver(Emitter<Optional<PendingMeasurementResultModel>> emitter) {
        // Arity 1 matches invoke's single argument.
        super(1);
        this.emitter = emitter;
    }
}
