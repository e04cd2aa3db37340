package unnamed;

import io.realm.RealmQuery;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class TransmissionMigration implements ObjectSchema.Transaction {
    public final RealmDatabase realm;

    public TransmissionMigration(RealmDatabase realmDatabase) {
        this.realm = realmDatabase;
    }

    @Override // unnamed.ObjectSchema.Transaction
    public final void migrate(DynamicRecord realmObject) {
        RealmDatabase realmDatabase = this.realm;
        Intrinsics.checkNotNullParameter(realmDatabase, "$realm");
        if (realmObject.isNull("")) {
            return;
        }
        int remoteId = (int) realmObject.getLong("");
        String className = Reflection.getOrCreateKotlinClass(CarModel.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        RealmQuery<DynamicRecord> queryClass = realmDatabase.queryClass(className);
        queryClass.equalTo("remoteId", remoteId);
        DynamicRecord carRecord = queryClass.findFirst();
        if (carRecord == null) {
            return;
        }
        realmObject.setInt("transmission", (int) carRecord.getLong("transmission"));
    }
}
