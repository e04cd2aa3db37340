/*
 * Realm transaction that merges settings received from the REST layer into the stored settings
 * model. Only two values are copied: auto connection becomes autoLogin, and the Bluetooth mode is
 * translated to its stored int through the owner's converter. A null REST value leaves the stored
 * field unchanged, so a partial response updates only what it contains.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import pl.zalroto.dynoroad.rest.model.SettingsModel;

public final class SettingsCopyTransaction implements Realm.Transaction {
    public final SettingsModel settingsModel;
    public final pl.zalroto.dynoroad.db.models.SettingsModel existingSettingsModel;
    public final SettingsStoreHolder owner;

    public SettingsCopyTransaction(SettingsModel settingsModel2, pl.zalroto.dynoroad.db.models.SettingsModel settingsModel, SettingsStoreHolder settingsStore) {
        this.settingsModel = settingsModel2;
        this.existingSettingsModel = settingsModel;
        this.owner = settingsStore;
    }

    @Override
    public final void execute(Realm realm) {
        SettingsModel settingsModel2 = this.settingsModel;
        pl.zalroto.dynoroad.db.models.SettingsModel settingsModel = this.existingSettingsModel;
        SettingsStoreHolder settingsStore = this.owner;
        Intrinsics.checkNotNullParameter(settingsModel2, "$settingsModel");
        Intrinsics.checkNotNullParameter(settingsModel, "$existingSettingsModel");
        Intrinsics.checkNotNullParameter(settingsStore, "this$0");
        Boolean generalAutoConnection = settingsModel2.getGeneralAutoConnection();
        if (generalAutoConnection != null) {
            settingsModel.setAutoLogin(generalAutoConnection.booleanValue());
        }
        BluetoothMode generalBluetoothMode = settingsModel2.getGeneralBluetoothMode();
        if (generalBluetoothMode != null) {
            // The converter maps the BluetoothMode value to the int code kept in the database
            // model.
            int bluetoothMode = settingsStore.bluetoothModeConverter.translate(generalBluetoothMode);
            settingsModel.setBluetoothMode(bluetoothMode);
        }
    }
}
