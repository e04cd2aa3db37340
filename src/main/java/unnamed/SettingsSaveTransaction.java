package unnamed;

import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.SettingsModel;

/**
 * Realm transaction that switches advanced features on or off in the stored settings
 * (SettingsLoadRunnable's save, whose listeners then hear enabled or disabled).
 */
public final class SettingsSaveTransaction implements Realm.Transaction {
    public final SettingsModel settings;
    public final boolean enabled;

    public SettingsSaveTransaction(SettingsModel settings, boolean enabled) {
        this.settings = settings;
        this.enabled = enabled;
    }

    @Override
    public void execute(Realm realm) {
        settings.setAdvancedFeaturesEnabled(enabled);
    }
}
