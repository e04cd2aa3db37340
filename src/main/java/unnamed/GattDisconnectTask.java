/*
 * Runnable that tears down a GattConnectionManager's current work for a device. It notifies the
 * in-flight operation of completion, reports -3 to any waiting result listener, then empties the
 * operation queue and the pending slot, and reissues service discovery if that was flagged as
 * pending.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.Objects;

public final class GattDisconnectTask implements Runnable {
    public final GattConnectionManager gattManager;
    public final BluetoothGattOperation operation;
    public final BluetoothDevice device;

    public GattDisconnectTask(GattConnectionManager manager, BluetoothGattOperation bluetoothGattOperation, BluetoothDevice bluetoothDevice) {
        this.gattManager = manager;
        this.operation = bluetoothGattOperation;
        this.device = bluetoothDevice;
    }

    @Override
    public final void run() {
        GattConnectionManager manager = this.gattManager;
        BluetoothGattOperation bluetoothGattOperation = this.operation;
        BluetoothDevice bluetoothDevice = this.device;
        Objects.requireNonNull(manager.logger);
        bluetoothGattOperation.notifyCompletion(bluetoothDevice);
        manager.currentOperation = null;
        DeviceResultListener resultListener = manager.resultListener;
        // The listener is one-shot: it receives -3 once and is then cleared, so no later result
        // reaches it.
        if (resultListener != null) {
            resultListener.onResult(bluetoothDevice, -3);
            manager.resultListener = null;
        }
        manager.operationQueue.clear();
        manager.pendingOperation = null;
        // A pending discovery is started directly on the gatt handle after
        // prepareServiceDiscovery, not through the queue that was just cleared.
        if (manager.discoverServicesPending) {
            manager.prepareServiceDiscovery();
            Objects.requireNonNull(manager.logger);
            Objects.requireNonNull(manager.logger);
            manager.gatt.discoverServices();
        }
    }
}
