package unnamed;

import android.bluetooth.BluetoothDevice;

public final class BluetoothDeviceCallback implements DeviceFoundListener {
    public final NoArgCallback callback;

    public BluetoothDeviceCallback(NoArgCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDeviceFound(BluetoothDevice bluetoothDevice, int i) {
        NoArgCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(bluetoothDevice, "$noName_0");
        callback.invoke();
    }
}
