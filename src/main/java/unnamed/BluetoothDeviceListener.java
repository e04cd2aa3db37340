/*
 * Callback through which a DeviceEvent concerning a particular Bluetooth device reaches an
 * implementer.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public interface BluetoothDeviceListener {

    void onDeviceEvent(BluetoothDevice device, DeviceEvent event);
}
