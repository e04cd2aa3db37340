package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * Passes the stored {@link BluetoothDevice} to the given observer.
 */
public final class BluetoothDeviceCallback3 implements RequestQueue.DeviceAction {
    public final BluetoothDevice device;

    public BluetoothDeviceCallback3(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public final void configure(DeviceObserver holder) {
        // The device is fixed at construction, so every call reports the same one.
        holder.onDevice(device);
    }
}
