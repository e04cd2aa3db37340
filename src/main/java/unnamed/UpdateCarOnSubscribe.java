package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.Unit;
import pl.zalroto.dynoroad.db.models.CarModel;

/** On subscribe, writes the car's gear and wheel data (CarStore.update) and emits the stored car once. */
public final class UpdateCarOnSubscribe implements ObservableOnSubscribe<CarModel> {
    public final CarStore carStore;
    public final int remoteId;
    public final Integer gearNo;
    public final Float gearRatio;
    public final Integer massKg;
    public final Integer transmission;
    public final Integer wheelAspectRatio;
    public final Float wheelRimDiameterInches;
    public final Integer wheelWidthMm;

    public UpdateCarOnSubscribe(CarStore carStore, int remoteId, Integer gearNo, Float gearRatio, Integer massKg, Integer transmission,
                                Integer wheelAspectRatio, Float wheelRimDiameterInches, Integer wheelWidthMm) {
        this.carStore = carStore;
        this.remoteId = remoteId;
        this.gearNo = gearNo;
        this.gearRatio = gearRatio;
        this.massKg = massKg;
        this.transmission = transmission;
        this.wheelAspectRatio = wheelAspectRatio;
        this.wheelRimDiameterInches = wheelRimDiameterInches;
        this.wheelWidthMm = wheelWidthMm;
    }

    @Override
    public void subscribe(ObservableEmitter<CarModel> emitter) {
        carStore.update(remoteId, gearNo, gearRatio, massKg, transmission, wheelAspectRatio, wheelRimDiameterInches, wheelWidthMm, carModel -> {
            emitter.onNext(carModel);
            emitter.onComplete();
            return Unit.INSTANCE;
        });
    }
}
