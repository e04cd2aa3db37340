/*
 * Wraps a store deletion as an Observable source: subscribing deletes the held result through the
 * facade's store, and each completion callback reaches the subscriber as a Unit item.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.Unit;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

/**
 * MeasurementResultStoreFacade.deleteResult's emitter: deletes the result, then emits Unit.
 */
public final class DeleteResultOnSubscribe implements ObservableOnSubscribe<Unit> {
    public final MeasurementResultStoreFacade facade;
    public final MeasurementResultModel measurementResult;

    public DeleteResultOnSubscribe(MeasurementResultStoreFacade facade, MeasurementResultModel measurementResult) {
        this.facade = facade;
        this.measurementResult = measurementResult;
    }

    @Override
    public final void subscribe(ObservableEmitter<Unit> emitter) {
        // Emits on whichever thread the store calls back on; the lambda returns Unit because the
        // callback is a Kotlin function.
        facade.mMeasurementResultStore.delete(measurementResult, () -> {
            emitter.onNext(Unit.INSTANCE);
            return Unit.INSTANCE;
        });
    }
}
