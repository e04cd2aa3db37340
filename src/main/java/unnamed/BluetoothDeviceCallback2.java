/*
 * Callback contract for a Bluetooth device event that carries a current and a previous state.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public interface BluetoothDeviceCallback2 {

    void onDeviceEvent(BluetoothDevice device, int state, int prevState);

}
