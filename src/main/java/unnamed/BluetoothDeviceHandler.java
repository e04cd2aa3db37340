/*
 * Holds a device connection listener for Bluetooth device handling.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class BluetoothDeviceHandler {
   public DeviceConnectionListener listener;

   public final void connect(BluetoothDevice device) {
      throw null;
   }
}
