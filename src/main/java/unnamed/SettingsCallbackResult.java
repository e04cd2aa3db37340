package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The Bluetooth mode is saved (SettingsCallbackRunnable's last step): runs the callback, then tells
 * the settings store's listeners the saved mode.
 */
public final class SettingsCallbackResult implements Runnable {
    public final Function0 callback;
    public final SettingsStoreHolder owner;
    public final int bluetoothMode;

    public SettingsCallbackResult(Function0 callback, SettingsStoreHolder owner, int bluetoothMode) {
        this.callback = callback;
        this.owner = owner;
        this.bluetoothMode = bluetoothMode;
    }

    @Override
    public void run() {
        callback.invoke();
        owner.listenerRegistry.notifyBluetoothModeChanged(bluetoothMode);
    }
}
