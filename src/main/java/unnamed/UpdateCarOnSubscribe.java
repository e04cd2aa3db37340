/*
 * Source of an Observable that saves a car's gear, mass, transmission and wheel values through
 * CarStore.update, emits the car that callback hands back, then completes; each subscription
 * performs the write again.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.Unit;
import pl.zalroto.dynoroad.db.models.CarModel;

/** On subscribe, writes the car's gear and wheel data (CarStore.update) and emits the stored car once. */
public final class UpdateCarOnSubscribe implements ObservableOnSubscribe<CarModel> {
    public final CarStore carStore;
    public final CarViewModel.UpdateRequest request;

    public UpdateCarOnSubscribe(CarStore carStore, int remoteId, Integer gearNo, Float gearRatio, Integer massKg, Integer transmission,
                                Integer wheelAspectRatio, Float wheelRimDiameterInches, Integer wheelWidthMm) {
        this.carStore = carStore;
        // The values are packed into an UpdateRequest at construction and unpacked again, in the
        // same order, for the store call.
        this.request = new CarViewModel.UpdateRequest(remoteId, gearNo, gearRatio, massKg, transmission, wheelAspectRatio,
                wheelRimDiameterInches, wheelWidthMm);
    }

    @Override
    public void subscribe(ObservableEmitter<CarModel> emitter) {
        carStore.update(request.remoteId, request.gearNo, request.gearRatio, request.massKg, request.transmission,
                request.wheelAspectRatio, request.wheelRimDiameterInches, request.wheelWidthMm, carModel -> {
                    emitter.onNext(carModel);
                    // Completing right after the single car keeps this a one-item Observable.
                    emitter.onComplete();
                    return Unit.INSTANCE;
                });
    }
}
