/*
 * Runnable that reports a Bluetooth device to the owner's n callback by calling a with the device
 * and the values 1 and 1.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class BluetoothDeviceNotifier
        implements Runnable {
    public final sf4 owner;
    public final BluetoothDevice device;

    @Override
    public final void run() {
        bg4 request = owner;
        BluetoothDevice bluetoothDevice = device;
        Object callback = request.n;
        // n is read when run executes, not at construction; if it is null then, nothing happens.
        if (callback != null) {
            ((ng4) callback).a(bluetoothDevice, 1, 1);
        }
    }

    public BluetoothDeviceNotifier(sf4 request, BluetoothDevice bluetoothDevice) {
        this.owner = request;
        this.device = bluetoothDevice;
    }
}
