/*
 * Logs, through the manager's non-production logger under the tag BleManager, that a
 * characteristic write has finished, and names the text that was sent.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.data.Data;

/**
 * Logs that the data was written to the device.
 */
public final class BleWriteCallback implements DataSentCallback {
    public final BleDeviceManager manager;
    public final String flatDataToSend;

    public BleWriteCallback(BleDeviceManager manager, String flatDataToSend) {
        this.manager = manager;
        this.flatDataToSend = flatDataToSend;
    }

    @Override
    public void onDataSent(BluetoothDevice device, Data data) {
        // The data argument is not read here; the message uses the text passed in at construction.
        manager.mLogger.logNonProd("BleManager", "sendData(" + flatDataToSend + "): writeCharacteristic: done!");
    }
}
