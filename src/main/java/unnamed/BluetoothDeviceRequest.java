/*
 * Describes a GATT request bound to one BluetoothDevice, with per-request counters and a notified
 * flag. Its three listener setters each replace the current callback, record the first listener
 * ever given, and return the same request so calls can be chained.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public class BluetoothDeviceRequest extends GattRequest {
    public BluetoothDevice device;

    public int state;
    public int attempts = 0;
    public int timeout = 0;
    public int retryCount = 0;
    public boolean notified = false;

    @Override
    public BaseGattRequest setCallback(GattCallback listener) {
        this.callback = listener;
        // firstCallback keeps the first listener passed to any of these setters and is never
        // overwritten, while callback always holds the most recent one.
        if (firstCallback == null) {
            firstCallback = listener;
        }

        return this;
    }

    @Override
    public GattRequest setRequestCallback(GattCallback listener) {
        this.callback = listener;
        if (firstCallback == null) {
            firstCallback = listener;
        }

        return this;
    }

    public BluetoothDeviceRequest withListener(GattCallback listener) {
        this.callback = listener;
        if (firstCallback == null) {
            firstCallback = listener;
        }

        return this;
    }

    public BluetoothDeviceRequest(final int gattRequestType, final BluetoothDevice device) {
        super(gattRequestType);
        this.device = device;
        // A new request always starts with state 1 and all counters at zero.
        this.state = 1;
    }
}
