package unnamed;
import io.realm.RealmObject;

public final class SpeedUnitsSettingsWriter implements ObjectSchema.Transaction {
    public final RealmObject settings;

    public SpeedUnitsSettingsWriter(RealmObject settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(RealmObject dbSettings) {
        RealmObject settings = this.settings;
        // With no source settings, speedUnits falls back to 1. Otherwise the long is narrowed to
        // int.
        dbSettings.put("speedUnits",
                settings == null ? 1 : (int) settings.getLong("speedUnits"));
    }
}
