package unnamed;

import android.bluetooth.BluetoothDevice;

/** What a BLE device manager's callback action works on: the device it handles. */
public interface BleDeviceCallbacks {
    void handleDevice(BluetoothDevice device);
}
