/*
 * Realm transaction that writes a captured mode value into a captured settings model when the
 * realm runs it; the realm argument is not read, and the write goes through the model's setter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class BluetoothModeSetter implements Realm.Transaction {

    public final SettingsModel settings;
    public final int mode;

    @Override
    public final void execute(Realm realm) {
        SettingsModel settings = this.settings;
        int mode = this.mode;
        Intrinsics.checkNotNullParameter(settings, "$existingSettingsModel");
        settings.setBluetoothMode(mode);
    }

    public BluetoothModeSetter(SettingsModel settingsModel, int i2) {
        this.settings = settingsModel;
        this.mode = i2;
    }
}
