/*
 * When run, delivers one characteristic change (the device and its bytes) to the host's current
 * listener, passing the host's flags along. If no listener is set at that moment, nothing happens.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class CharacteristicNotifier implements Runnable {
    public final NotifierHost owner;
    public final BluetoothDevice device;
    public final byte[] data;

    public CharacteristicNotifier(NotifierHost notifier, BluetoothDevice device, byte[] data) {
        owner = notifier;
        this.device = device;
        this.data = data;
    }

    @Override
    public final void run() {
        final var owner = this.owner;
        BluetoothDevice device = this.device;
        byte[] data = this.data;

        final var listener = owner.listener;
        if(listener != null) {
            listener.onCharacteristicChanged(device, data, owner.flags);
        }
    }
}
