package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Looper;
import device.MeasuringDevice;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.utils.Logger;

/** The BLE scan keeps the devices that advertise as Dyno Road, once each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BleScannerTest {
    @Test
    public void findsTheAdvertisingDeviceOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BleScanner scanner = new BleScanner(new DynoRoadFilter(), device -> false, Schedulers.trampoline(),
                RuntimeEnvironment.getApplication(), new Logger(), AndroidSchedulers.mainThread());
        // what is on the air when the scan starts
        byte[] dyno = new MeasuringDevice("00a1b2c3", "24:0A:C4:12:34:56", "1.4.2").advertisement();
        byte[] other = {6, 0x09, 'P', 'h', 'o', 'n', 'e'};
        String[] addresses = {"24:0A:C4:12:34:56", "11:22:33:44:55:66", "24:0A:C4:12:34:56"};
        for (int i = 0; i < addresses.length; i++) {
            ScanRecord record = ScanRecord.parseFromBytes(i == 1 ? other : dyno);
            shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(adapter.getRemoteDevice(addresses[i]), record, -60, i));
        }
        List<List<BleScanner.NameAndAddress>> seen = new ArrayList<>();
        Disposable subscription = scanner.devicesObservable.subscribe(seen::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));

        assertEquals(Collections.singletonList(new BleScanner.NameAndAddress("Dyno Road 00a1b2c3", "24:0A:C4:12:34:56")),
                seen.get(seen.size() - 1));
        subscription.dispose();
    }
}
