/*
 * Maps each item of an RxJava stream to starting or stopping a Bluetooth LE scan on the given
 * scanner, and always returns Unit. A scan starts only when the adapter exists and is enabled and
 * the scanner holds no listener reference. It stops when the adapter exists but is disabled while
 * a listener reference is held. Starting a scan stores the callback in the scanner as a weak
 * reference and schedules a task on the UI scheduler seven seconds later, keeping its disposable
 * on the scanner.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import pl.zalroto.dynoroad.utils.Logger;

public final class BleScanToggle implements Function {
    public final BleScanner scanner;

    public BleScanToggle(BleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final Object apply(Object obj) {
        BleScanner scanner = this.scanner;
        Long isAdapterOn = (Long) obj;
        Intrinsics.checkNotNullParameter(scanner, "this$0");
        BluetoothAdapter mAdapter = scanner.getBluetoothAdapter2();
        boolean adapterDisabled = false;
        // For example, an enabled adapter with no listener takes the else branch and starts a
        // scan, while an enabled adapter with a listener already set does nothing.
        if (!((mAdapter == null || !mAdapter.isEnabled()) ? false : true) || scanner.mWeakLeScanListener != null) {
            if (mAdapter != null && !mAdapter.isEnabled()) {
                adapterDisabled = true;
            }
            // A null adapter never reaches stopDiscovery2, because adapterDisabled stays false for
            // it.
            if (adapterDisabled && scanner.mWeakLeScanListener != null) {
                scanner.mLogger.logNonProd("BleScanner", "foundDevicesObservable: about to stop scan");
                scanner.stopDiscovery2(false);
            }
        } else {
            scanner.mLogger.logNonProd("BleScanner", "foundDevicesObservable: about to start scan");
            Disposable mScanDisposable = null;
            // API 21 and above use BluetoothLeScanner with ScanResultCallback; older versions fall
            // back to the adapter's startLeScan with LegacyScanCallback.
            if (Build.VERSION.SDK_INT >= 21) {
                BleScanner.ScanResultCallback callback = new BleScanner.ScanResultCallback(scanner);
                scanner.mWeakLeScanListener = new WeakReference<>(callback);
                // If startScan throws IllegalStateException, the exception is logged, the listener
                // reference stays set and the stop task is still scheduled.
                try {
                    BluetoothLeScanner bluetoothLeScanner = mAdapter.getBluetoothLeScanner();
                    bluetoothLeScanner.startScan(callback);
                } catch (IllegalStateException e) {
                    Logger logger = scanner.mLogger;
                    String TAG = "BleScanner";
                    e.printStackTrace();
                    logger.logRelease(TAG, Intrinsics.stringPlus("performStartDiscovery(_): failed to start LE scanner, caught:", e));
                }

                Disposable schedule = scanner.mUiScheduler.scheduleDirect(new ScanStopTask(mAdapter, callback, scanner), 7L, TimeUnit.SECONDS);
                mScanDisposable = schedule;
            } else {
                BleScanner.LegacyScanCallback callback2 = new BleScanner.LegacyScanCallback(scanner);
                scanner.mWeakLeScanListener = new WeakReference<>(callback2);
                mAdapter.startLeScan(callback2);
                Disposable schedule2 = scanner.mUiScheduler.scheduleDirect(new LegacyScanStopTask(scanner), 7L, TimeUnit.SECONDS);
                mScanDisposable = schedule2;
            }

            // Replaces any disposable the scanner held before.
            scanner.mScanDisposable = mScanDisposable;
        }
        return Unit.INSTANCE;
    }
}
