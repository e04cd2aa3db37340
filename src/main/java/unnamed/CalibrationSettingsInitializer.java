package unnamed;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;

public final class CalibrationSettingsInitializer implements LocalDatabase.Transaction
{
    public final ValueHolder2 existingSettingsModel;

    public final CalibrationSettingsRepository database;

    @Override
    public final void execute(LocalDatabase it)
    {
        ValueHolder2 recorderProperties = this.existingSettingsModel;
        BaseRepository dbProvider = this.database;
        RuntimeChecks.checkNotNullParameter(recorderProperties, "$existingSettingsModel");
        RuntimeChecks.checkNotNullParameter(dbProvider, "");
        recorderProperties.value = dbProvider.getRealmProvider().copyToRealm(new CalibrationSettingsModel(0, 0, 0, 0, false, 31, null));
    }

    public CalibrationSettingsInitializer(ValueHolder2 mProxyProvider, CalibrationSettingsRepository calibrationSettingsRepository)
    {
        this.existingSettingsModel = mProxyProvider;
        this.database = calibrationSettingsRepository;
    }
}
