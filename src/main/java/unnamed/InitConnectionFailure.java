package unnamed;

/**
 * Only logs the device address as invalid under the BleManager tag. The manager's state is not
 * changed.
 */
public final class InitConnectionFailure implements ThrowingAction {
    public final String deviceAddress;
    public final BleDeviceManager bleManager;

    public InitConnectionFailure(BleDeviceManager bleManager, String deviceAddress) {
        this.bleManager = bleManager;
        this.deviceAddress = deviceAddress;
    }

    @Override
    public final void run() {
        BleDeviceManager this$0 = this.bleManager;
        String deviceAddress = this.deviceAddress;
        // A null manager or address throws before anything is logged.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(deviceAddress, "$deviceAddress");

        LogHelper.logJoined("initConnection(_,", deviceAddress, ",_): invalid!", this$0.logger, "BleManager");
    }
}
