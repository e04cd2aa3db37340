/*
 * Captures a controller, one GATT operation and a device so that a deferred run can check whether
 * that operation is still the current one and, only then, report it with -5 and finish it.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * Konczy biezaca operacje kodem -5, jesli jest ona nadal aktywna.
 */
public final class BluetoothErrorNotifier implements Runnable
{
    public final BluetoothController manager;
    public final BluetoothGattOperation listener;
    public final BluetoothDevice device;

    public BluetoothErrorNotifier(final BluetoothController manager,final BluetoothGattOperation listener,final BluetoothDevice device)
    {
        this.manager = manager;
        this.listener = listener;
        this.device = device;
    }

    @Override
    public final void run()
    {
        // An identity check, so nothing happens if the operation already finished or another one
        // became current before this ran.
        if(this.manager.currentOperation == this.listener)
        {
            this.listener.notifySuccess(this.device,-5);
            // Called only after the listener has been given the -5 result.
            this.manager.finishOperation(true);
        }
    }
}
