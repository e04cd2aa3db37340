package unnamed;

import no.nordicsemi.android.ble.callback.InvalidRequestCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback that the Nordic BLE library calls when a connection-initialization request for one
 * device address is rejected as invalid. Its only effect is a logNonProd line through the
 * manager's mLogger that names the address.
 */
public final class InitConnectionFailure implements InvalidRequestCallback {
    public final String deviceAddress;
    public final BleDeviceManager bleManager;

    public InitConnectionFailure(BleDeviceManager bleManager, String deviceAddress) {
        this.bleManager = bleManager;
        this.deviceAddress = deviceAddress;
    }

    @Override
    public final void onInvalidRequest() {
        BleDeviceManager this$0 = this.bleManager;
        String deviceAddress = this.deviceAddress;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(deviceAddress, "$deviceAddress");

        // The underscores stand for the other arguments of the initConnection call being reported.
        this$0.mLogger.logNonProd("BleManager", "initConnection(_," + deviceAddress + ",_): invalid!");
    }
}
