/*
 * A queued Bluetooth GATT operation that holds its type, optional characteristic and a set of
 * callbacks. setCallback must run before start, since start queues the operation on the lf4 in
 * firstCallback and asks it to proceed with x(false). The notify methods report outcomes: success,
 * completion and cancel share the finished flag, so only the first of them has any effect. Failure
 * has its own flag and can be posted once even after finishing. Each notification posts a runnable
 * to the handler e of the lf4 in callback.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.ConditionVariable;

public abstract class BluetoothGattOperation {
    public final int gattType;
    public final BluetoothGattCharacteristic characteristic;
    public kg4 successCallback;
    public xf4 callback;
    public xf4 firstCallback;
    public qg4 startCallback;
    public lg4 cancelCallback;
    public qg4 completionCallback;
    public kg4 timeoutCallback;
    public boolean failureNotified;
    public boolean finished;
    public boolean started;
    public ae4 handler;

    public BluetoothGattOperation(int n) {
        this(n, null);
    }

    public BluetoothGattOperation(int n, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        this.gattType = n;
        this.characteristic = bluetoothGattCharacteristic;
        new ConditionVariable(true);
    }

    /**
     * firstCallback is always replaced, but callback takes the value only while it is still null,
     * so later calls leave notifications going to the first manager set.
     */
    public BluetoothGattOperation setCallback(xf4 newCallback) {
        this.firstCallback = newCallback;
        if (this.callback == null) {
            this.callback = newCallback;
        }
        return this;
    }

    /**
     * Added to the manager's g list when h is true, else to f; a missing or non-lf4 firstCallback
     * fails here.
     */
    public void start() {
        lf4 manager = (lf4) this.firstCallback;
        (manager.h ? manager.g : manager.f).add(this);
        this.started = true;
        manager.x(false);
    }

    /**
     * successCallback runs synchronously on the calling thread before the bf4 runnable is posted.
     */
    public void notifySuccess(BluetoothDevice bluetoothDevice, int n) {
        if (!this.finished) {
            this.finished = true;
            kg4 successCallback = this.successCallback;
            if (successCallback != null) {
                successCallback.a(bluetoothDevice, n);
            }
            ((lf4) this.callback).e.post(new bf4(this, bluetoothDevice, n));
        }
    }

    /**
     * Guarded by failureNotified rather than finished, so it still posts once after success,
     * completion or cancel.
     */
    public void notifyFailure(BluetoothDevice bluetoothDevice) {
        if (!this.failureNotified) {
            this.failureNotified = true;
            ((lf4) this.callback).e.post(new ze4(this, bluetoothDevice));
        }
    }

    /**
     * Returns true only for the first finishing call; false when success, completion or cancel
     * already ran.
     */
    public boolean notifyCompletion(BluetoothDevice bluetoothDevice) {
        if (this.finished) {
            return false;
        }
        this.finished = true;
        qg4 completionCallback = this.completionCallback;
        if (completionCallback != null) {
            completionCallback.a(bluetoothDevice);
        }
        ((lf4) this.callback).e.post(new cf4(this, bluetoothDevice));
        return true;
    }

    /**
     * Posts af4 with no direct callback, and only if nothing finished the operation before.
     */
    public void notifyCancel() {
        if (!this.finished) {
            this.finished = true;
            ((lf4) this.callback).e.post(new af4(this));
        }
    }
}
