/*
 * Runnable that ends a BLE scan: it flushes results the Bluetooth LE scanner still holds for the
 * given callback, then tells the BleScanner to stop discovery.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

public final class ScanStopTask implements Runnable {
    public final BluetoothAdapter bluetoothAdapter;
    public final BleScanner.ScanResultCallback leScanListener;
    public final BleScanner scanner;

    public ScanStopTask(BluetoothAdapter bluetoothAdapter, BleScanner.ScanResultCallback scanResultCallback, BleScanner bleScanner) {
        this.bluetoothAdapter = bluetoothAdapter;
        this.leScanListener = scanResultCallback;
        this.scanner = bleScanner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        BleScanner.ScanResultCallback scanResultCallback = this.leScanListener;
        BleScanner bleScanner = this.scanner;
        Intrinsics.checkNotNullParameter(bluetoothAdapter, "$bluetoothAdapter");
        Intrinsics.checkNotNullParameter(scanResultCallback, "$leScanListener");
        Intrinsics.checkNotNullParameter(bleScanner, "this$0");
        BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        // getBluetoothLeScanner returns null when Bluetooth is off. The flush is then skipped, but
        // stopDiscovery2 still runs.
        if (bluetoothLeScanner != null) {
            bluetoothLeScanner.flushPendingScanResults(scanResultCallback);
        }
        // Runs after the flush, so buffered results reach the callback before discovery stops.
        bleScanner.stopDiscovery2(true);
    }
}
