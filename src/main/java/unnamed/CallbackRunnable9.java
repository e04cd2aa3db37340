/*
 * Adapts a Kotlin no-argument function to the BLE success callback: each completed request runs
 * the function, and the device argument is ignored.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import no.nordicsemi.android.ble.callback.SuccessCallback;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable9 implements SuccessCallback {

    public final Function0 callback;

    public CallbackRunnable9(Function0 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onRequestCompleted(BluetoothDevice device) {
        Function0 callback = this.callback;
        callback.invoke();
    }
}
