/*
 * Starts service discovery after a GATT event. This happens only when the reported status matches
 * the manager's expected status, the manager is waiting for discovery, and the device is not
 * bonding. Discovery is marked pending before the call.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import java.util.Objects;

public final class GattServicesRunnable implements Runnable {
    public final GattCallback callback;
    public final int status;
    public final BluetoothGatt gatt;

    @Override
    public final void run() {
        GattCallback callback = this.callback;
        int status = this.status;
        BluetoothGatt gatt = this.gatt;
        BleGattManager connector = callback.owner;
        // 11 is BluetoothDevice.BOND_BONDING
        if (status == connector.expectedStatus && connector.waitingForDiscovery && gatt.getDevice().getBondState() != 11) {
            connector.discoveryPending = true;
            BleListener2 listener = connector.listener;
            // Both checks throw NullPointerException if no listener is set, so discovery does not
            // start.
            Objects.requireNonNull(listener);
            listener = callback.owner.listener;
            Objects.requireNonNull(listener);

            gatt.discoverServices();
        }

    }

    public GattServicesRunnable(GattCallback callback, int status, BluetoothGatt gatt) {
        this.callback = callback;
        this.status = status;
        this.gatt = gatt;
    }
}
