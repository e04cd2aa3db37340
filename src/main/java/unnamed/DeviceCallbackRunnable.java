/*
 * Runnable that hands a Bluetooth device to the owning operation's device listener, if one is set.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class DeviceCallbackRunnable implements Runnable {
    public final BluetoothGattOperation owner;

    public final BluetoothDevice device;

    public DeviceCallbackRunnable(BluetoothGattOperation owner, BluetoothDevice bluetoothDevice) {
        this.owner = owner;
        this.device = bluetoothDevice;
    }

    @Override
    public final void run() {
        BluetoothGattOperation owner = this.owner;
        BluetoothDevice bluetoothDevice = this.device;
        // The listener is read when run executes, not when the runnable is built. With no listener
        // at that moment, the device is dropped.
        DeviceListener listener = owner.deviceListener;
        if (listener != null) {
            listener.onDevice(bluetoothDevice);
        }
    }
}
