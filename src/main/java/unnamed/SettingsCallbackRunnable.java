/*
 * Applies BluetoothModeSetter with the index to the settings in one Realm transaction, runs the
 * owner's precondition check, and marks the settings with ManualModificationMarker in a second
 * transaction. It then posts the callback, owner and index to the dispatcher.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class SettingsCallbackRunnable implements Runnable {
    public final SettingsStoreHolder owner;
    public final int index;
    public final Function0 callback;

    @Override
    public final void run() {
        SettingsStoreHolder owner = this.owner;
        int index = this.index;
        Function0 callback = this.callback;
        SettingsModel model = owner.getSettings();
        owner.getRealm().executeTransaction(new BluetoothModeSetter(model, index));
        // If this check throws, the first transaction stays committed, and neither the marker nor
        // the callback follows.
        owner.preconditions.check();
        // The settings are read again after the first transaction, not reused from the earlier
        // model.
        SettingsModel savedModel = owner.getSettings();
        owner.getRealm().executeTransaction(new ManualModificationMarker(savedModel));
        // The callback is not run here; SettingsCallbackResult receives it on the dispatcher.
        owner.dispatcher.post(new SettingsCallbackResult(callback, owner, index));
    }

    public SettingsCallbackRunnable(SettingsStoreHolder owner, int index, Function0 callback) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }
}
