/*
 * Runnable that captures a Bluetooth device and its connection state, then reports them to the
 * owning request's callback when it runs.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class DeviceStateNotifier implements Runnable {
    public final MtuRequest owner;
    public final BluetoothDevice device;
    public final int connectionState;

    @Override
    public final void run() {
        BuilderBase request = this.owner;
        BluetoothDevice device = this.device;
        int connectionState = this.connectionState;
        Object callback = request.callback;
        // With no callback set, the update is dropped. A non-null callback is cast to
        // ConnectionCallback, so any other type fails with ClassCastException.
        if (callback != null) {
            ((ConnectionCallback)callback).onConnectionStateChange(device, connectionState);
        }

    }

    public DeviceStateNotifier(MtuRequest owner, BluetoothDevice device, int connectionState) {
        this.owner = owner;
        this.device = device;
        this.connectionState = connectionState;
    }
}
