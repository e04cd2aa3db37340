/*
 * Puts one MeasuringDevice advertisement into Robolectric's LE scanner, builds a BleScanViewModel
 * over a BleScanner and subscribes to its scan-icon visibility, device-list and selection streams.
 * After the main looper clock has moved 2.4 s it checks that the latest list holds exactly that
 * device and that nothing was selected yet. A click sent through
 * BondedDeviceItem.ItemClickListener must then make the selection stream emit the device's name
 * and address.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Looper;
import android.view.View;
import device.MeasuringDevice;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.utils.Logger;

/** The device list of the select-device dialog: the advertising device is listed, and a tap on it selects it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BondedDeviceSelectionTest {
    /**
     * One address for the advertising device, its remote device object and the expected selection.
     */
    private static final String ADDRESS = "24:0A:C4:12:34:56";

    @Test
    public void tappingTheListedDeviceSelectsIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        byte[] advertisement = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2").advertisement();
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(adapter.getRemoteDevice(ADDRESS), ScanRecord.parseFromBytes(advertisement), -60, 0));
        // trampoline runs the scanner's work on the calling thread; the results reach the view
        // model on the main thread scheduler, which only moves when the main looper is idled.
        BleScanViewModel viewModel = new BleScanViewModel(new BleScanner(new DynoRoadFilter(), device -> false, Schedulers.trampoline(),
                RuntimeEnvironment.getApplication(), new Logger(), AndroidSchedulers.mainThread()));
        List<List<BondedDeviceItem>> lists = new ArrayList<>();
        List<Integer> scanIcon = new ArrayList<>();
        List<BleScanner.NameAndAddress> selected = new ArrayList<>();
        viewModel.scanIconVisibilityObservable.subscribe(scanIcon::add);
        viewModel.foundDeviceClickObservable.subscribe(selected::add);
        viewModel.bondedDevices.subscribe(lists::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));

        // Only the last visibility emitted counts, so earlier values may differ.
        assertEquals(View.VISIBLE, (int) scanIcon.get(scanIcon.size() - 1));
        List<BondedDeviceItem> items = lists.get(lists.size() - 1);
        assertEquals(1, items.size());
        // Proves the selection comes from the click below and not from the scan itself.
        assertFalse(selected.size() > 0);
        // The listener is built around the item, and the clicked view is passed as null.
        new BondedDeviceItem.ItemClickListener(items.get(0)).onClick(null);

        // The listed name is "Dyno Road " followed by the id the MeasuringDevice was created with.
        assertEquals(new BleScanner.NameAndAddress("Dyno Road 00a1b2c3", ADDRESS), selected.get(0));
    }
}
