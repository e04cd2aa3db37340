/*
 * Adapts a no-argument Kotlin callback to the Nordic BLE FailCallback, so any failed request runs
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import no.nordicsemi.android.ble.callback.FailCallback;

import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.BluetoothDevice;

public final class BluetoothDeviceCallback implements FailCallback {
    public final Function0 callback;

    public BluetoothDeviceCallback(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onRequestFailed(BluetoothDevice bluetoothDevice, int i) {
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(bluetoothDevice, "$noName_0");
        // The device and the status code are both dropped, so the callback cannot tell failures
        // apart.
        callback.invoke();
    }
}
