package unnamed;

import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.VehicleEnginesTimestampModel;

/** Stores the engines timestamp of one brand inside a Realm write, in place of the brand's earlier one. */
public final class IndexUpdateTask implements Realm.Transaction {
    public final DatabaseSchedulers owner;
    public final int brandId;
    public final long timestamp;

    public IndexUpdateTask(DatabaseSchedulers owner, int brandId, long timestamp) {
        this.owner = owner;
        this.brandId = brandId;
        this.timestamp = timestamp;
    }

    @Override
    public void execute(Realm realm) {
        realm.where(VehicleEnginesTimestampModel.class).equalTo("brandId", brandId).findAll().deleteAllFromRealm();
        realm.insert(new VehicleEnginesTimestampModel(brandId, timestamp));
    }
}
