package unnamed;

public final class WriteDataRunnable implements BleAction {
    public final BleDeviceManager manager;
    public final String flatData;

    public WriteDataRunnable(BleDeviceManager bleDeviceManager, String str) {
        this.manager = bleDeviceManager;
        flatData = str;
    }

    /**
     * Only logs the payload with an invalid writeCharacteristic note under the BleManager tag.
     * Nothing is sent from here.
     */
    @Override
    public final void run() {
        BleDeviceManager this$0 = this.manager;
        final String flatDataToSend = this.flatData;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(flatDataToSend, "$flatDataToSend");
        StringBuilderUtil.logConcat("sendData(", flatDataToSend, "): writeCharacteristic: invalid!",
                this$0.logger, "BleManager");
    }
}
