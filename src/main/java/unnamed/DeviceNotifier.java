/*
 * Runnable that hands a Bluetooth device to the owning operation's device callback, read when run
 * rather than at construction.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class DeviceNotifier implements Runnable {
    public final BluetoothGattOperation owner;
    public final BluetoothDevice device;

    @Override
    public final void run() {
        BluetoothGattOperation this$0 = this.owner;
        BluetoothDevice device = this.device;
        DeviceCallback deviceCallback = this$0.deviceCallback;
        // With no callback set, the device event is dropped.
        if (deviceCallback != null) {
            deviceCallback.onDeviceEvent(device);
        }
    }

    public DeviceNotifier(BluetoothGattOperation owner, BluetoothDevice device) {
        this.owner = owner;
        this.device = device;
    }
}
