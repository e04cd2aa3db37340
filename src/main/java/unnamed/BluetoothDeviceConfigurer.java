package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * Action that hands the same stored device to every BleDeviceCallbacks it runs against.
 */
public final class BluetoothDeviceConfigurer implements BleDeviceManager.CallbackAction {

    /**
     * The device passed to the callbacks.
     */
    public final BluetoothDevice device;

    /**
     * Creates a new BluetoothDeviceConfigurer Object.
     *
     * @param device The device passed to the callbacks.
     */
    public BluetoothDeviceConfigurer(BluetoothDevice device) {
        this.device = device;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run(BleDeviceCallbacks gattCell) {
        // The device is fixed at construction.
        gattCell.handleDevice(device);
    }
}
