/*
 * A Nordic BLE FailCallback bound to one BleDeviceManager and the data string being sent. When the
 * write request fails, it logs that string and the failure code through the manager's
 * non-production logger.
 */
package unnamed;

import no.nordicsemi.android.ble.callback.FailCallback;

import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.BluetoothDevice;

public final class WriteFailureCallback implements FailCallback {
    public final String $flatDataToSend;
    public final BleDeviceManager this$0;

    @Override
    public final void onRequestFailed(BluetoothDevice bluetoothDevice, int code) {
        // A null device throws here, before anything is logged.
        Intrinsics.checkNotNullParameter(bluetoothDevice, "$noName_0");
        this.this$0.mLogger.logNonProd("BleManager", "sendData(" + this.$flatDataToSend + "): writeCharacteristic: failure:" + code);
    }

    public WriteFailureCallback(BleDeviceManager $outer, String flatDataToSend) {
        this.this$0 = $outer;
        this.$flatDataToSend = flatDataToSend;
    }
}
