/*
 * Wraps one Bluetooth device so a dispatcher can notify each listener of its connection by calling
 * onDeviceConnected with that device.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class DeviceConnectCallback implements DeviceEventDispatcher.ListenerAction {
    public final BluetoothDevice device;

    public DeviceConnectCallback(BluetoothDevice bluetoothDevice) {
        this.device = bluetoothDevice;
    }

    @Override
    public final void dispatch(DeviceListener listener) {
        listener.onDeviceConnected(this.device);
    }
}
