/*
 * Calls h on the outer lf4 instance with the device of the given BluetoothGatt and that instance's
 * u.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

public final class GattConnectRunnable implements Runnable {
    public final lf4$c callback;
    public final BluetoothGatt gatt;

    @Override
    public final void run() {
        lf4$c connectionCallback = callback;
        BluetoothGatt bluetoothGatt = gatt;
        // u is read when run executes, not when this runnable is built.
        connectionCallback.this$0.h(bluetoothGatt.getDevice(), connectionCallback.this$0.u);
    }

    public GattConnectRunnable(lf4$c callback, BluetoothGatt gatt) {
        this.callback = callback;
        this.gatt = gatt;
    }
}
