package unnamed;

import io.realm.Realm;

import pl.zalroto.dynoroad.rest.model.SettingsModel;
import pl.zalroto.dynoroad.utils.Logger;

/**
 * Copies the server's general settings onto the stored ones inside a Realm write (SettingsSaveTask2's
 * merge): auto connection as auto login, and the Bluetooth mode; a null one was not sent and leaves the
 * stored value.
 */
public final class SettingsMergeTransaction implements Realm.Transaction {
    public final SettingsModel settingsModel;
    public final pl.zalroto.dynoroad.db.models.SettingsModel localSettings;
    public final SettingsStoreHolder owner;

    public SettingsMergeTransaction(SettingsModel settingsModel, pl.zalroto.dynoroad.db.models.SettingsModel localSettings, SettingsStoreHolder owner) {
        this.settingsModel = settingsModel;
        this.localSettings = localSettings;
        this.owner = owner;
    }

    @Override
    public void execute(Realm realm) {
        Boolean autoConnection = settingsModel.getGeneralAutoConnection();
        if (autoConnection != null) {
            localSettings.setAutoLogin(autoConnection);
        }
        BluetoothMode bluetoothMode = settingsModel.getGeneralBluetoothMode();
        if (bluetoothMode != null) {
            localSettings.setBluetoothMode(new BluetoothModeTranslator(new AppAbortHandler(new Logger(null))).translate(bluetoothMode));
        }
    }
}
