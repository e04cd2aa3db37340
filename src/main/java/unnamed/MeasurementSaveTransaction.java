package unnamed;

import io.realm.Realm;

import pl.zalroto.dynoroad.rest.model.MeasurementsGetDataModel;

/** Stores one downloaded measurement as a result (with its chart and raw data), in place of a stored one with the same key. */
public final class MeasurementSaveTransaction implements Realm.Transaction {
    public final RealmOwner owner;
    public final MeasurementsGetDataModel measurement;

    public MeasurementSaveTransaction(RealmOwner owner, MeasurementsGetDataModel measurement) {
        this.owner = owner;
        this.measurement = measurement;
    }

    @Override
    public void execute(Realm realm) {
        realm.insertOrUpdate(DataSyncStores.toMeasurementResult(measurement));
    }
}
