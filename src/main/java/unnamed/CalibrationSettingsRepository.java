package unnamed;

import android.content.Context;

import io.realm.internal.TableQuery;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;

/**
 * Calibration repository responsible for loading data from database.
 */
public final class CalibrationSettingsRepository extends RealmProvider {
    public final TaskScheduler dbScheduler;
    public final TaskScheduler uiScheduler;

    /**
     * Schedules loading of the settings on the database scheduler.
     */
    public final void loadAsync(OneArgFunction<? super CalibrationSettingsModel, UnitResult> callback) {
        // Must be called where async access is allowed; the loading runs on dbScheduler.
        preconditions.checkAsyncAccess();
        dbScheduler.schedule(new CalibrationSettingsLoader(this, callback));
    }

    /**
     * @return the stored settings; they are created first when none exist
     */
    public final CalibrationSettingsModel getCalibrationSettings() {
        // Must be called where sync access is allowed; each call queries the Realm directly.
        preconditions.checkSyncAccess();

        Holder holder = new Holder<>();
        RealmDatabase realm = getRealm();
        realm.checkIfValid();
        // CalibrationSettingsModel must be a RealmEntity, otherwise the query is refused with an
        // exception.
        boolean isPrimitive = !RealmEntity.class.isAssignableFrom(CalibrationSettingsModel.class);
        if (isPrimitive) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        TableQuery query = realm.schema.getSchemaForClass(CalibrationSettingsModel.class).table.where();
        realm.checkIfValid();
        realm.checkQueryThread();
        RealmEntity found = null;
        if (!isPrimitive) {
            query.validateQuery();
            long nativeFind = query.nativeFind(query.nativePtr);
            // nativeFind returns a negative index when the table has no row, which leaves found
            // null.
            if (nativeFind >= 0L) {
                found = realm.get(CalibrationSettingsModel.class, null, nativeFind);
            }
        }
        holder.value = found;
        if (found == null) {
            // The initializer gets the holder and must leave a non-null model in it, or the check
            // below throws.
            getRealm().executeTransaction(new CalibrationSettingsInitializer(holder, this));
        }

        Object value = holder.value;
        NullChecks.checkNotNull(value);

        return (CalibrationSettingsModel) value;
    }

    public final void refreshSettings() {
        preconditions.checkSyncAccess();
        RealmDatabase realm = getRealm();
        realm.checkIfValid();
        boolean isPrimitive = !RealmEntity.class.isAssignableFrom(CalibrationSettingsModel.class);
        if (isPrimitive) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        TableQuery query = realm.schema.getSchemaForClass(CalibrationSettingsModel.class).table.where();
        realm.checkIfValid();
        realm.checkQueryThread();
        RealmEntity found = null;
        if (!isPrimitive) {
            query.validateQuery();
            long nativeFind = query.nativeFind(query.nativePtr);
            if (nativeFind >= 0L) {
                found = realm.get(CalibrationSettingsModel.class, null, nativeFind);
            }
        }
        CalibrationSettingsModel model = (CalibrationSettingsModel) found;

        // The change is written inside a Realm transaction, which the model edit requires.
        getRealm().executeTransaction(new MarkManualModificationCallback(model));
    }

    public CalibrationSettingsRepository(Context context, TaskScheduler dbScheduler, DbPreconditions preconditions, TaskScheduler uiScheduler) {
        super(context, preconditions);
        this.dbScheduler = dbScheduler;
        this.uiScheduler = uiScheduler;
    }
}
