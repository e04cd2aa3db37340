/*
 * Runs inside a Realm transaction to create a new calibration settings record and hands the
 * database-managed result back through a shared holder, so the caller can read the new record once
 * the transaction has run.
 */
package unnamed;

import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;

public final class CalibrationSettingsInitializer implements Realm.Transaction
{
    public final ValueHolder2 existingSettingsModel;

    public final CalibrationSettingsRepository database;

    @Override
    public final void execute(Realm it)
    {
        ValueHolder2 recorderProperties = this.existingSettingsModel;
        RealmProvider dbProvider = this.database;
        Intrinsics.checkNotNullParameter(recorderProperties, "$existingSettingsModel");
        Intrinsics.checkNotNullParameter(dbProvider, "");
        // copyToRealm returns the managed copy rather than the unmanaged model built here, so the
        // holder ends up with the object the database tracks.
        recorderProperties.value = dbProvider.getRealm().copyToRealm(new CalibrationSettingsModel());
    }

    public CalibrationSettingsInitializer(ValueHolder2 mProxyProvider, CalibrationSettingsRepository calibrationSettingsRepository)
    {
        this.existingSettingsModel = mProxyProvider;
        this.database = calibrationSettingsRepository;
    }
}
