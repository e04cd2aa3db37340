/*
 * Keeps listeners in a copy-on-write list and calls each one, in insertion order, with a saved
 * Bluetooth mode.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The settings store's listeners, told of each saved Bluetooth mode.
 */
public final class SettingsListenerRegistry {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void onBluetoothModeChanged(int bluetoothMode);
    }

    public void notifyBluetoothModeChanged(int bluetoothMode) {
        // Iteration walks a snapshot, so listeners may add or remove listeners during the call
        // without ConcurrentModificationException.
        for (Listener listener : listeners) {
            listener.onBluetoothModeChanged(bluetoothMode);
        }
    }
}
