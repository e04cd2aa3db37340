/*
 * Handles a device on the state machine. It always clears stateMachine.n. While m is false, it
 * reports the device with b, clears v and z on the lf4 held in stateMachine.a, and picks one of
 * three calls from stateMachine.c.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class DisconnectRunnable implements Runnable {
    public final dg4 stateMachine;

    public final BluetoothDevice device;

    @Override
    public final void run() {
        dg4 stateMachine = this.stateMachine;
        BluetoothDevice bluetoothDevice = this.device;
        // n is cleared before the m check, so it ends up null whichever branch runs.
        stateMachine.n = null;
        if (!stateMachine.m) {
            // -5: timeout reason
            stateMachine.b(bluetoothDevice, -5);
            // A ClassCastException is thrown if a holds anything other than an lf4.
            lf4 gattManager = (lf4) stateMachine.a;
            gattManager.v = null;
            gattManager.z = null;
            int state = stateMachine.c;
            // State 2 also clears u before k, state 3 calls d, and any other value calls x(true).
            if (state == 2) {
                gattManager.u = null;
                gattManager.k();
            } else if (state == 3) {
                gattManager.d();
            } else {
                gattManager.x(true);
            }
        }
    }

    public DisconnectRunnable(dg4 stateMachine, BluetoothDevice bluetoothDevice) {
        this.stateMachine = stateMachine;
        this.device = bluetoothDevice;
    }
}
