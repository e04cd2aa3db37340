package unnamed;

import android.bluetooth.BluetoothDevice;

public final class WriteFailureCallback implements BleWriteCallback {
    public final String $flatDataToSend;
    public final BleDeviceManager this$0;

    /**
     * The failure is only logged with the payload and status code; nothing is retried or passed
     * back to the sender.
     */
    @Override
    public final void onWriteFailure(BluetoothDevice bluetoothDevice, int code) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "$noName_0");
        this.this$0.logger.logNonProd("BleManager", "sendData(" + this.$flatDataToSend + "): writeCharacteristic: failure:" + code);
    }

    public WriteFailureCallback(BleDeviceManager $outer, String flatDataToSend) {
        this.this$0 = $outer;
        this.$flatDataToSend = flatDataToSend;
    }
}
