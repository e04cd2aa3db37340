/*
 * Handles the device's reply to a sent string: the pending read timeout is disposed, the reply
 * bytes are decoded as UTF-8 (a null value becomes an empty string), and the manager's listeners
 * get the text through a GattListenerNotifier.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import io.reactivex.rxjava3.disposables.Disposable;
import java.nio.charset.StandardCharsets;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

/**
 * A whole reply arrived for the data sent: its read timeout is cancelled and the reply goes to the
 * manager's listeners.
 */
public final class TimeoutCallback implements DataReceivedCallback {
    public final Disposable timeoutTask;
    public final BleDeviceManager manager;
    public final String dataToSend;

    public TimeoutCallback(Disposable timeoutTask, BleDeviceManager manager, String dataToSend) {
        this.timeoutTask = timeoutTask;
        this.manager = manager;
        this.dataToSend = dataToSend;
    }

    @Override
    public void onDataReceived(BluetoothDevice device, Data data) {
        // Disposed before anything else, so the timeout can no longer fire for a request that has
        // been answered.
        timeoutTask.dispose();
        byte[] bytes = data.getValue();
        String packet = bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
        manager.mLogger.logNonProd("BleManager", "sendData(" + dataToSend + "): got response");
        manager.forEachListener(new GattListenerNotifier(manager, packet));
    }
}
