/*
 * Handles the BLE library's invalid-request event for a data write by logging, through the
 * manager's non-production logger, which data string was rejected at writeCharacteristic. It keeps
 * the manager and the data string from construction and does nothing else.
 */
package unnamed;

import no.nordicsemi.android.ble.callback.InvalidRequestCallback;

import kotlin.jvm.internal.Intrinsics;

public final class WriteDataRunnable implements InvalidRequestCallback {
    public final BleDeviceManager manager;
    public final String flatData;

    public WriteDataRunnable(BleDeviceManager bleDeviceManager, String str) {
        this.manager = bleDeviceManager;
        flatData = str;
    }

    @Override
    public final void onInvalidRequest() {
        BleDeviceManager this$0 = this.manager;
        final String flatDataToSend = this.flatData;
        // Both checks throw if this callback was created with a null manager or null data.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(flatDataToSend, "$flatDataToSend");
        this$0.mLogger.logNonProd("BleManager", "sendData(" + flatDataToSend + "): writeCharacteristic: invalid!");
    }
}
