/*
 * Failure callback for a BLE connection request. It logs the device address and status code
 * through the owner's logger, and it forwards the status to the supplied callback only when that
 * status equals -100.
 */
package unnamed;

import no.nordicsemi.android.ble.callback.FailCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.bluetooth.BluetoothDevice;

public final class ConnectionFailureListener implements FailCallback {
  public final BleDeviceManager owner;
  public final String deviceAddress;
  public final Function1 failureCallback;

  public ConnectionFailureListener(BleDeviceManager owner, String deviceAddress, Function1 failureCallback) {
    this.owner = owner;
    this.deviceAddress = deviceAddress;
    this.failureCallback = failureCallback;
  }

  @Override
  public final void onRequestFailed(BluetoothDevice bluetoothDevice, int i) {
    BleDeviceManager initConnection = this.owner;
    String deviceAddress = this.deviceAddress;
    Function1 onConnectFailureBlock = this.failureCallback;

    // Kotlin null checks on the three captured values and the device; a null in any of them throws
    // NullPointerException before anything is logged.
    Intrinsics.checkNotNullParameter(initConnection, "this$0");
    Intrinsics.checkNotNullParameter(deviceAddress, "$deviceAddress");
    Intrinsics.checkNotNullParameter(onConnectFailureBlock, "$failureCallback");
    Intrinsics.checkNotNullParameter(bluetoothDevice, "$noName_0");

    initConnection.mLogger.logNonProd("BleManager", "initConnection(_," + deviceAddress + ",_): fail(_," + i + ")!");
    // Every other status code is only logged. The callback receives the status code boxed as an
    // Integer.
    if (i == -100) {
      onConnectFailureBlock.invoke(Integer.valueOf(i));
    }
  }
}
