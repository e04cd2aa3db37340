/*
 * Bridges the store's callback query to an Rx Observable: each subscription starts one query for
 * the car.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import java.util.List;
import kotlin.Unit;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

/**
 * MeasurementResultStoreFacade.getCarResults's emitter: emits the results of the car.
 */
public final class CarResultsOnSubscribe implements ObservableOnSubscribe<List<MeasurementResultModel>> {
    public final MeasurementResultStoreFacade facade;
    public final Integer carId;

    public CarResultsOnSubscribe(MeasurementResultStoreFacade facade, Integer carId) {
        this.facade = facade;
        this.carId = carId;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<MeasurementResultModel>> emitter) {
        // Each time the store calls back, one list is emitted; this source never calls onComplete.
        facade.mMeasurementResultStore.getCarResults(carId, resultModels -> {
            // Copied into a new ArrayList, so subscribers get their own list rather than the
            // collection the store passed in.
            emitter.onNext(new java.util.ArrayList<>(resultModels));
            return Unit.INSTANCE;
        });
    }
}
