/*
 * Notifies a state listener that the captured Bluetooth device changed state, always reporting
 * state code 3.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class ConnectDeviceCallback implements BluetoothService.DeviceAction
{
    public final BluetoothDevice device;

    public ConnectDeviceCallback(final BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public final void apply(final BluetoothStateListener listener) {
        listener.onStateChanged(this.device, 3);
    }
}
