/*
 * Scans for Bluetooth LE devices and publishes the supported ones as a list of name and address
 * pairs. Subscribing to devicesObservable starts a poll on the UI scheduler. Each tick passes
 * through BleScanToggle, then moves to the compute scheduler, is switch-mapped through
 * FoundDevicesMapper, and the resulting list is passed on only when it changes. Scan callbacks of
 * either kind feed DeviceFoundHandler, which adds each new supported device to
 * mDevicesFoundSubject, the set of devices found so far. stopDiscovery2 ends a scan, clears the
 * listener reference and signals scanStoppedObservable.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.Collections;
import kotlin.Pair;
import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import pl.zalroto.dynoroad.utils.Logger;

public final class BleScanner {
    /**
     * Poll period in milliseconds. Observable.interval given only a period also uses it as the
     * first delay, so the first tick comes 1125 ms after subscribing and then one every 1125 ms.
     */
    private static final long POLL_INTERVAL_MS = 1125L;

    /**
     * Built once in the constructor but cold: each subscriber gets its own interval, and the
     * subscribe and dispose hooks run once per subscription.
     */
    public final Observable<List<NameAndAddress>> devicesObservable;
    /**
     * Same object as mScanStoppedSubject, exposed as an Observable; being a PublishSubject, it
     * replays no earlier stop signal to late subscribers.
     */
    public final Observable<Unit> scanStoppedObservable;

    public final Scheduler mComputeScheduler;
    public final Scheduler mUiScheduler;
    public final Context mContext;
    public final Logger mLogger;

    public final Validator<byte[]> mBleScanRecordValidator;
    public final Validator<BluetoothDevice> mBluetoothDeviceValidator;
    /**
     * Devices found so far, each paired with the raw scan record bytes it was first seen with,
     * which may be null. A BehaviorSubject is used so DeviceFoundHandler can read the current set
     * with getValue and emit a larger set with onNext.
     */
    public final BehaviorSubject<Set<Pair<BluetoothDevice, byte[]>>> mDevicesFoundSubject;
    public final PublishSubject<Unit> mScanStoppedSubject;

    /**
     * Disposed and set to null by stopDiscovery2, but only while a live scan callback is held.
     */
    public Disposable mScanDisposable;
    /**
     * Weak reference to the active scan callback. It is held as Object because it is a
     * ScanResultCallback on API 21 and later and a LegacyScanCallback before that, and
     * stopDiscovery2 casts it by the same SDK check. Null when no scan is registered.
     */
    public WeakReference<Object> mWeakLeScanListener;

    public BleScanner(
            final Validator<byte[]> mBleScanRecordValidator,
            final Validator<BluetoothDevice> mBluetoothDeviceValidator,
            final Scheduler mComputeScheduler,
            final Context mContext,
            final Logger mLogger,
            final Scheduler mUiScheduler
    ) {
        // Each check throws if its argument is null, so a bad argument fails before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(mBleScanRecordValidator, "mBleScanRecordValidator");
        Intrinsics.checkNotNullParameter(mBluetoothDeviceValidator, "mBluetoothDeviceValidator");
        Intrinsics.checkNotNullParameter(mComputeScheduler, "mComputeScheduler");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mLogger, "mLogger");
        Intrinsics.checkNotNullParameter(mUiScheduler, "mUiScheduler");

        this.mBleScanRecordValidator = mBleScanRecordValidator;
        this.mBluetoothDeviceValidator = mBluetoothDeviceValidator;
        this.mComputeScheduler = mComputeScheduler;
        this.mContext = mContext;
        this.mLogger = mLogger;
        this.mUiScheduler = mUiScheduler;

        final Set<Pair<BluetoothDevice, byte[]>> emptySet = Collections.emptySet();
        // Starts with an empty set, so the subject has a value from the start and the first
        // DeviceFoundHandler call has a set to extend.
        this.mDevicesFoundSubject = BehaviorSubject.createDefault(emptySet);

        mScanStoppedSubject = PublishSubject.create();

        // The BleScanToggle map runs on the UI scheduler that drives interval, while
        // FoundDevicesMapper runs after observeOn on the compute scheduler. switchMap drops the
        // inner stream of the previous tick when a new tick arrives, and distinctUntilChanged
        // passes a list only when it differs by equals from the last one passed.
        final Observable<List<NameAndAddress>> foundDevicesObservable = Observable.interval(POLL_INTERVAL_MS, TimeUnit.MILLISECONDS, mUiScheduler).map(new BleScanToggle(this)).doOnDispose(new ScanDisposeAction(this)).doOnSubscribe(new ScanSubscribeAction(this)).observeOn(mComputeScheduler).switchMap(new FoundDevicesMapper(this)).distinctUntilChanged();

        // Throws if the chain came back null; the long text is only the message for that error.
        Intrinsics.checkNotNullExpressionValue(foundDevicesObservable, "interval(POLL_INTERVAL_MS, TimeUnit.MILLISECONDS, mUiScheduler).map {\n" +
                "                val bluetoothAdapter = getBluetoothAdapter()\n" +
                "\n" +
                "                if ((bluetoothAdapter?.isEnabled == true) && (mWeakLeScanListener == null)) {\n" +
                "                    mLogger.logNonProd(LOG_TAG, \"foundDevicesObservable: about to start scan\")\n" +
                "                    performStartDiscovery(bluetoothAdapter)\n" +
                "                } else if ((bluetoothAdapter?.isEnabled == false) && (mWeakLeScanListener != null)) {\n" +
                "                    mLogger.logNonProd(LOG_TAG, \"foundDevicesObservable: about to stop scan\")\n" +
                "\n" +
                "                    stopDiscovery(false)\n" +
                "                } else Unit\n" +
                "            }.doOnDispose {\n" +
                "                stopDiscovery(true)\n" +
                "            }.doOnSubscribe {\n" +
                "                mDevicesFoundSubject.onNext(emptySet())\n" +
                "            }.observeOn(mComputeScheduler)\n" +
                "                    .switchMap {\n" +
                "                        mDevicesFoundSubject.map { devicesFound ->\n" +
                "                            devicesFound.map { (deviceFound, scanRecord) ->\n" +
                "                                val deviceName = (deviceFound.name ?: BleUtil.parseAdvertisedName(scanRecord))\n" +
                "                                NameAndAddress(deviceName, deviceFound.address)\n" +
                "                            }\n" +
                "                        }\n" +
                "                    }.distinctUntilChanged()");
        devicesObservable = foundDevicesObservable;

        Intrinsics.checkNotNullExpressionValue(mScanStoppedSubject, "mScanStoppedSubject");
        scanStoppedObservable = mScanStoppedSubject;
    }

    /**
     * Looks up the service registered as "bluetooth" and returns its adapter. Returns null when
     * the service is absent or is not a BluetoothManager, or when the manager gives no adapter.
     */
    public final BluetoothAdapter getBluetoothAdapter2() {
        final Object systemService = mContext.getSystemService("bluetooth");
        BluetoothAdapter adapter = null;
        BluetoothManager bluetoothManager;
        if (systemService instanceof BluetoothManager) {
            bluetoothManager = (BluetoothManager) systemService;
        } else {
            bluetoothManager = null;
        }

        if (bluetoothManager != null) {
            adapter = bluetoothManager.getAdapter();
        }

        return adapter;
    }

    /**
     * The weak reference must still hold a callback for this to dispose mScanDisposable and emit
     * on mScanStoppedSubject. With b true it first unregisters that callback from the platform;
     * with b false the platform scan is left running. The reference is cleared in every case, so a
     * callback that was already collected is dropped with no stop signal.
     */
    public final void stopDiscovery2(final boolean b) {
        final WeakReference<Object> mWeakLeScanListener = this.mWeakLeScanListener;
        if (mWeakLeScanListener != null) {
            final Object value = mWeakLeScanListener.get();
            if (value != null) {
                if (b) {
                    // API 21 and later stop through the adapter's BluetoothLeScanner, earlier
                    // versions through stopLeScan. Each cast matches the callback type stored in
                    // mWeakLeScanListener for that SDK level.
                    if (Build.VERSION.SDK_INT >= 21) {
                        final BluetoothAdapter bluetoothAdapter2 = this.getBluetoothAdapter2();
                        if (bluetoothAdapter2 != null) {
                            final BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter2.getBluetoothLeScanner();
                            // getBluetoothLeScanner can return null, in which case nothing is
                            // unregistered but the disposal and stop signal below still happen.
                            if (bluetoothLeScanner != null) {
                                bluetoothLeScanner.stopScan((ScanResultCallback) value);
                            }
                        }
                    } else {
                        final BluetoothAdapter bluetoothAdapter3 = this.getBluetoothAdapter2();
                        if (bluetoothAdapter3 != null) {
                            bluetoothAdapter3.stopLeScan((LegacyScanCallback) value);
                        }
                    }
                }
                final Disposable mScanDisposable = this.mScanDisposable;
                if (mScanDisposable != null) {
                    mScanDisposable.dispose();
                }
                // Set to null so a later stop does not dispose the same handle again.
                this.mScanDisposable = null;
                this.mScanStoppedSubject.onNext(Unit.INSTANCE);
            }
        }
        this.mWeakLeScanListener = null;
    }

    /**
     * One listed device. equals and hashCode cover both fields, so lists holding equal entries in
     * the same order compare equal, which lets distinctUntilChanged drop repeated lists.
     */
    public static final class NameAndAddress {
        public final String name;
        public final String address;

        public NameAndAddress(final String name, final String address) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(address, "address");
            this.name = name;
            this.address = address;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NameAndAddress)) {
                return false;
            }
            final NameAndAddress nameAndAddress = (NameAndAddress) o;
            if (!Intrinsics.areEqual(this.name, nameAndAddress.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.address, nameAndAddress.address)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two non-null fields with multiplier 31, consistent with equals.
            return this.name.hashCode() * 31 + this.address.hashCode();
        }

        @Override
        public String toString() {
            return "NameAndAddress(name=" + this.name + ", address=" + this.address + ')';
        }
    }

    /**
     * Callback for the API 21+ BluetoothLeScanner; it only forwards each result to its own
     * DeviceFoundHandler.
     */
    public static final class ScanResultCallback extends ScanCallback {
        public final DeviceFoundHandler handler;

        public ScanResultCallback(BleScanner parent) {
            this.handler = new DeviceFoundHandler(parent);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            super.onScanResult(callbackType, result);

            DeviceFoundHandler handler = this.handler;
            BluetoothDevice device = result.getDevice();
            Intrinsics.checkNotNullExpressionValue(device, "result.device");
            ScanRecord scanRecord = result.getScanRecord();

            // A result without a scan record passes null, and that null also reaches
            // mBleScanRecordValidator.
            handler.onDeviceFound(device, scanRecord == null ? null : scanRecord.getBytes());
        }
    }

    /**
     * Shared by both callback types. The scanner is held weakly, so a callback still registered
     * with the platform does not keep the scanner alive; once the scanner is collected, results
     * are ignored.
     */
    public static final class DeviceFoundHandler {
        public final WeakReference< BleScanner > parent;

        public DeviceFoundHandler(BleScanner parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");

            this.parent = new WeakReference<>(parent);
        }

        /**
         * Adds a device only the first time its address is seen, and only when either the record
         * or the device passes its validator. Example: a device at address A passing only the
         * device validator is added with its record. A later result for A finds that entry and
         * changes nothing, even with a different record, so the first record is kept.
         */
        public void onDeviceFound(BluetoothDevice device, byte[] scanRecord) {
            Intrinsics.checkNotNullParameter(device, "device");
            BleScanner scanner = this.parent.get();
            if (scanner != null) {
                Set<Pair<BluetoothDevice, byte[]>> devicesFound = scanner.mDevicesFoundSubject.getValue();
                // Throws if the subject holds no value; it is created with an empty set.
                Intrinsics.checkNotNull(devicesFound);

                // first already known entry with the same address, if any
                Pair<BluetoothDevice, byte[]> existing = null;
                for (Pair<BluetoothDevice, byte[]> found : devicesFound) {
                    if (Intrinsics.areEqual(found.getFirst().getAddress(), device.getAddress())) {
                        existing = found;
                        break;
                    }
                }

                boolean isValidRecord = scanner.mBleScanRecordValidator.isValid(scanRecord);
                boolean isValidDevice = scanner.mBluetoothDeviceValidator.isValid(device);

                // Passing either validator is enough; both results appear in the log line as
                // [record][device].
                boolean isSupported = isValidRecord || isValidDevice;

                if (isSupported) {
                    scanner.mLogger.logNonProd("BleScanner", "found LE device: " + device.getAddress() + " [" + isValidRecord + "][" + isValidDevice + ']');
                }

                if (existing == null && isSupported) {
                    BehaviorSubject<Set<Pair<BluetoothDevice, byte[]>>> devicesFoundSubject = scanner.mDevicesFoundSubject;
                    scanner.mLogger.logNonProd("BleScanner", Intrinsics.stringPlus("found supported LE device: ", device));
                    // Emits a new set with the pair added rather than changing the current one, so
                    // each addition reaches observers as a fresh value.
                    devicesFoundSubject.onNext(SetsKt.plus(devicesFound, new Pair<>(device, scanRecord)));
                }

            }
        }
    }

    /**
     * Callback for scans before API 21; it forwards the device and raw record and ignores rssi.
     */
    public static final class LegacyScanCallback implements BluetoothAdapter.LeScanCallback {
        public final DeviceFoundHandler handler;

        public LegacyScanCallback(BleScanner parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");

            this.handler = new DeviceFoundHandler(parent);
        }

        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            Intrinsics.checkNotNullParameter(device, "device");
            this.handler.onDeviceFound(device, scanRecord);
        }
    }
}
