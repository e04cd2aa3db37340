/*
 * Device action that, when run, reports its stored device to the given observer with event code 0.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class BluetoothDeviceSendAction implements BleConnectionManager.DeviceAction {
    public final BluetoothDevice device;

    @Override
    public final void run(DeviceStateObserver observer) {
        observer.onDeviceEvent(this.device, 0);
    }

    public BluetoothDeviceSendAction(BluetoothDevice bluetoothDevice) {
        this.device = bluetoothDevice;
    }
}
