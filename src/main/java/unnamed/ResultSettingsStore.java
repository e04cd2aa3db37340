/*
 * Reads and maintains the stored ResultSettingsModel record in Realm. Both methods first run the
 * inherited precondition check, then find the first row of the settings table using the same
 * inlined query. refreshSettings hands the row, possibly null, to a ManualModificationCallback
 * through getRealm().h0. getSettings returns the row. When no row exists, it first calls h0 with
 * an ExistingSettingsSaveListener that shares a holder for the result.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;
import io.realm.RealmModel;

import android.content.Context;

import io.realm.internal.TableQuery;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;
import pl.zalroto.dynoroad.rest.helpers.measurement.NormalizationTranslator;

public final class ResultSettingsStore extends RealmProvider {
    /**
     * The schedulers and translators are only stored by this class; neither method here reads
     * them.
     */
    public final Scheduler dbScheduler;
    public final EnginePowerUnitsTranslator enginePowerUnitsTranslator;
    public final NormalizationTranslator normalizationTranslator;
    public final PowerTypeMapper powerTypeTranslator;
    public final TorqueUnitsTranslator torqueUnitsTranslator;
    public final Scheduler uiScheduler;

    public ResultSettingsStore(Context context, Scheduler mDbScheduler, EnginePowerUnitsTranslator mEnginePowerUnitsTranslator, NormalizationTranslator mNormalizationTranslator, PowerTypeMapper mPowerTypeTranslator, DataSource preconditions, TorqueUnitsTranslator mTorqueUnitsTranslator, Scheduler mUiScheduler) {
        // The Kotlin null checks run after super, so the superclass constructor gets the context
        // and preconditions before they are checked.
        super(context, preconditions);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mDbScheduler, "mDbScheduler");
        Intrinsics.checkNotNullParameter(mEnginePowerUnitsTranslator, "mEnginePowerUnitsTranslator");
        Intrinsics.checkNotNullParameter(mNormalizationTranslator, "mNormalizationTranslator");
        Intrinsics.checkNotNullParameter(mPowerTypeTranslator, "mPowerTypeTranslator");
        Intrinsics.checkNotNullParameter(preconditions, "preconditions");
        Intrinsics.checkNotNullParameter(mTorqueUnitsTranslator, "mTorqueUnitsTranslator");
        Intrinsics.checkNotNullParameter(mUiScheduler, "mUiScheduler");
        this.dbScheduler = mDbScheduler;
        this.enginePowerUnitsTranslator = mEnginePowerUnitsTranslator;
        this.normalizationTranslator = mNormalizationTranslator;
        this.powerTypeTranslator = mPowerTypeTranslator;
        this.torqueUnitsTranslator = mTorqueUnitsTranslator;
        this.uiScheduler = mUiScheduler;
    }

    /**
     * Returns nothing. A missing row is still passed on, as null, to the callback.
     */
    public final void refreshSettings() {
        preconditions.check();
        Realm realm = getRealm();
        realm.d();
        // inlined first-row query on the settings table
        boolean forValues = !RealmModel.class.isAssignableFrom(ResultSettingsModel.class);
        if (forValues) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        TableQuery query = realm.t.f(ResultSettingsModel.class).f.y();
        realm.d();
        realm.c();
        RealmModel found = null;
        if (!forValues) {
            query.d();
            // nativeFind gives a row index. A negative index means no row, so found stays null.
            long rowIndex = query.nativeFind(query.k);
            if (rowIndex >= 0L) {
                found = realm.A(ResultSettingsModel.class, null, rowIndex);
            }
        }
        ResultSettingsModel value = (ResultSettingsModel) found;
        // The value may be null when the table is empty. The callback must handle that case.
        getRealm().h0(new ManualModificationCallback(value));
    }

    public final ResultSettingsModel getSettings() {
        preconditions.check();
        // The holder is shared with the listener so that a record it stores can be read back after
        // the h0 call.
        ValueHolder2 objectRef = new ValueHolder2<>();
        Realm realm = getRealm();
        realm.d();
        // inlined first-row query on the settings table
        boolean forValues = !RealmModel.class.isAssignableFrom(ResultSettingsModel.class);
        if (forValues) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        TableQuery query = realm.t.f(ResultSettingsModel.class).f.y();
        realm.d();
        realm.c();
        RealmModel found = null;
        if (!forValues) {
            query.d();
            long rowIndex = query.nativeFind(query.k);
            if (rowIndex >= 0L) {
                found = realm.A(ResultSettingsModel.class, null, rowIndex);
            }
        }
        objectRef.value = found;
        // no stored settings yet: let the transaction create them
        if (found == null) {
            getRealm().h0(new ExistingSettingsSaveListener(objectRef, this));
        }
        // The value is read from the holder, not from found, so a record written by the listener
        // is what gets returned.
        Object obj = objectRef.value;
        // This throws if neither the query nor the listener produced a record, so callers never
        // receive null.
        Intrinsics.checkNotNull(obj);
        return (ResultSettingsModel) obj;
    }
}
