/*
 * Runnable that hands a captured Bluetooth device to a captured listener and then marks a captured
 * connection as connected. All three values are fixed at construction and only read when run
 * executes.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.Objects;

public final class ConnectDeviceTask implements Runnable {
    public final BluetoothConnection connection;
    public final DeferredBuilder listener;
    public final BluetoothDevice device;

    public ConnectDeviceTask(BluetoothConnection connection, DeferredBuilder listener, BluetoothDevice device) {
        this.connection = connection;
        this.listener = listener;
        this.device = device;
    }

    @Override
    public final void run() {
        BluetoothConnection connection = this.connection;
        // The DeferredBuilder field is held through its BluetoothGattOperation type, which
        // supplies onDevice.
        BluetoothGattOperation listener = this.listener;
        BluetoothDevice device = this.device;
        // A null connection throws NullPointerException here, before the listener is told of the
        // device.
        Objects.requireNonNull(connection);
        listener.onDevice(device);
        // The flag is set only after onDevice returns, so if onDevice throws, the connection is
        // never marked connected.
        connection.setConnected(true);
    }
}
