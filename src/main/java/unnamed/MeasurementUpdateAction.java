package unnamed;

import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.rest.model.MeasurementsGetDataModel;

/**
 * Inside a Realm write, gives the stored car the update time of its latest downloaded measurement
 * (nothing to change when the car is not stored).
 */
public final class MeasurementUpdateAction implements Realm.Transaction {
    public final CarModel car;
    public final MeasurementsGetDataModel measurement;

    public MeasurementUpdateAction(CarModel car, MeasurementsGetDataModel measurement) {
        this.car = car;
        this.measurement = measurement;
    }

    @Override
    public void execute(Realm realm) {
        if (car != null) {
            car.setLastMeasurementUpdatedTimestampS(DateUtils.parseEpochSeconds(measurement.getUpdatedAtDate()));
        }
    }
}
