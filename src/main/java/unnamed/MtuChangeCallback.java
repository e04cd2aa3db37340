package unnamed;

import android.bluetooth.BluetoothDevice;
import no.nordicsemi.android.ble.callback.MtuCallback;

/**
 * The MTU the device agreed to, passed on to the manager's listeners.
 */
public final class MtuChangeCallback implements MtuCallback {
    public final BleDeviceManager bleManager;

    public MtuChangeCallback(BleDeviceManager bleManager) {
        this.bleManager = bleManager;
    }

    @Override
    public void onMtuChanged(BluetoothDevice device, int mtu) {
        bleManager.mLogger.logNonProd("BleManager", "initialize: requestMtu: mtu changed: " + mtu);
        bleManager.onMtuChanged(device, mtu);
    }
}
