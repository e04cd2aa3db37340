/*
 * Failure callback for an MTU request that only logs the returned status through the manager's
 * logger, using logNonProd.
 */
package unnamed;

import no.nordicsemi.android.ble.callback.FailCallback;

import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.BluetoothDevice;

public final class MtuNotSupportedListener implements FailCallback {

	public MtuNotSupportedListener(BleDeviceManager bleManager) {
		this.bleManager = bleManager;
	}

	public final void onRequestFailed(BluetoothDevice device, int status) {
		BleDeviceManager bleManager = this.bleManager;
		Intrinsics.checkNotNullParameter(bleManager, "$this_run");
		Intrinsics.checkNotNullParameter(device, "$noName_0");
		// stringPlus appends the status to the message; for example, status 4 ends the text with
		// "not supported: 4".
		bleManager.mLogger.logNonProd("BleManager", Intrinsics.stringPlus("initialize: requestMtu: requested MTU not supported: ", status));
	}

	
	public final BleDeviceManager bleManager;
}
