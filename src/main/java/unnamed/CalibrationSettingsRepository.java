/*
 * Reads and writes the single calibration settings record kept in Realm. loadAsync hands a
 * CalibrationSettingsLoader, built from this repository and the callback, to dbScheduler.
 * getCalibrationSettings and refreshSettings both query the CalibrationSettingsModel table and
 * take its first row. When that row is missing, getCalibrationSettings runs
 * CalibrationSettingsInitializer in a write transaction. refreshSettings runs
 * MarkManualModificationCallback on the row it found. Each public method first calls
 * preconditions.check().
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.realm.Realm;
import io.realm.RealmModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import io.realm.internal.TableQuery;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;

/**
 * Calibration repository responsible for loading data from database.
 */
public final class CalibrationSettingsRepository extends RealmProvider {
    /**
     * loadAsync schedules its loader on this scheduler, so the Realm work runs on whatever thread
     * this scheduler provides.
     */
    public final Scheduler dbScheduler;
    public final Scheduler uiScheduler;

    /**
     * Schedules loading of the settings on the database scheduler.
     */
    public final void loadAsync(Function1<? super CalibrationSettingsModel, Unit> callback) {
        preconditions.check();
        dbScheduler.scheduleDirect(new CalibrationSettingsLoader(this, callback));
    }

    /**
     * @return the stored settings; they are created first when none exist
     */
    public final CalibrationSettingsModel getCalibrationSettings() {
        preconditions.check();

        // The holder is shared with the initializer transaction and is read again after that
        // transaction, so whatever value it holds then is what gets returned.
        ValueHolder2 holder = new ValueHolder2<>();
        Realm realm = getRealm();
        realm.checkIfValid();
        // CalibrationSettingsModel must be a RealmModel, otherwise the query is refused with an
        // exception.
        boolean isPrimitive = !RealmModel.class.isAssignableFrom(CalibrationSettingsModel.class);
        if (isPrimitive) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        TableQuery query = realm.schema.getSchemaForClass(CalibrationSettingsModel.class).table.where();
        realm.checkIfValid();
        realm.checkQueryThread();
        RealmModel found = null;
        if (!isPrimitive) {
            query.validateQuery();
            // nativeFind returns the first matching row index, or a negative value when the table
            // is empty; in that case found stays null.
            long nativeFind = query.nativeFind(query.nativePtr);
            if (nativeFind >= 0L) {
                found = realm.get(CalibrationSettingsModel.class, null, nativeFind);
            }
        }
        holder.value = found;
        if (found == null) {
            // This path runs only when no row was found; the initializer gets both the holder and
            // this repository.
            getRealm().executeTransaction(new CalibrationSettingsInitializer(holder, this));
        }

        Object value = holder.value;
        // Throws when neither the query nor the initializer left a model in the holder.
        Intrinsics.checkNotNull(value);

        return (CalibrationSettingsModel) value;
    }

    public final void refreshSettings() {
        preconditions.check();
        Realm realm = getRealm();
        realm.checkIfValid();
        boolean isPrimitive = !RealmModel.class.isAssignableFrom(CalibrationSettingsModel.class);
        if (isPrimitive) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        TableQuery query = realm.schema.getSchemaForClass(CalibrationSettingsModel.class).table.where();
        realm.checkIfValid();
        realm.checkQueryThread();
        RealmModel found = null;
        if (!isPrimitive) {
            query.validateQuery();
            long nativeFind = query.nativeFind(query.nativePtr);
            if (nativeFind >= 0L) {
                found = realm.get(CalibrationSettingsModel.class, null, nativeFind);
            }
        }
        // When the table is empty, found stays null and the callback receives null.
        CalibrationSettingsModel model = (CalibrationSettingsModel) found;

        // The callback runs inside a Realm write transaction on this repository's Realm instance.
        getRealm().executeTransaction(new MarkManualModificationCallback(model));
    }

    /**
     * The context and preconditions go to RealmProvider, which supplies getRealm() and the
     * preconditions field used above.
     */
    public CalibrationSettingsRepository(Context context, Scheduler dbScheduler, DataSource preconditions, Scheduler uiScheduler) {
        super(context, preconditions);
        this.dbScheduler = dbScheduler;
        this.uiScheduler = uiScheduler;
    }
}
