/*
 * Launches HomeActivity with the linked-device shadows and picks a paired device through
 * HomeFragment, then checks the result. The address must be stored, the tiles and status bar must
 * switch to connected, and the full battery must show green. The device settings must show the
 * device's serial number. After Back, Home's rebuilt view must keep the connected state.
 * LinkedDeviceShadow.device is static and is set before launch, so the shadows answer with that
 * MeasuringDevice throughout.
 */
package pl.zalroto.dynoroad.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import device.LinkedDeviceShadow;
import device.LinkedGattShadow;
import device.MeasuringDevice;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.app.App;
import unnamed.ActivityHomeBinding;
import unnamed.DataSource;
import unnamed.HomeFragment;
import unnamed.HomeFragmentBinding;
import unnamed.HwStore;
import unnamed.HwStoreFacade;
import unnamed.SettingsDeviceFragment;
import unnamed.TestSupport;

/** The paired device picked on Home is stored, polled over its link, and Home (also on return), its status bar and the device settings show it connected. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public class HomeDeviceConnectionTest {
    // The same address is passed to the selection and then compared with what the hardware store
    // kept.
    private static final String ADDRESS = "24:0A:C4:12:34:56";

    @Test
    public void thePickedDeviceIsStoredAndHomeShowsItConnected() {
        // Realm is initialised before the store is read at the end. Bluetooth connect permission
        // and an enabled adapter let the link be opened.
        App app = (App) RuntimeEnvironment.getApplication();
        app.initRealm();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Its serial number "00a1b2c3" is the value the settings screen must later show.
        LinkedDeviceShadow.device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home is found by its "home" tag rather than by container, because the test later keeps
        // using this instance.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        ActivityHomeBinding bar = (ActivityHomeBinding) activity.getBinding();
        // Waiting for the no-device state first ensures the selection below changes a settled
        // screen.
        TestSupport.await(() -> bar.clHwStats.clNoDeviceSelectedContainer.getVisibility() == View.VISIBLE);

        home.onBondedDeviceSelected("Dyno Road 00a1b2c3", ADDRESS);
        HomeFragmentBinding tiles = home.getViewBinding();
        // Both conditions are awaited together, because the tiles and the status bar update
        // independently.
        TestSupport.await(() -> tiles.clMeasurementPerformance.getRoot().getVisibility() == View.VISIBLE
                && bar.clHwStats.clDeviceSelectedContainer.getVisibility() == View.VISIBLE);

        assertEquals(ADDRESS, new HwStoreFacade(new HwStore(app, new DataSource())).getFirstObservable().blockingFirst().get().getAddress());
        assertEquals(View.GONE, tiles.clReconnectWithDevice.getRoot().getVisibility());
        // its full battery (12.6 V): the status bar's four bars, each in green
        TestSupport.await(() -> bar.clHwStats.vBatteryLevel80100.isShown());
        // All four battery levels must be green. The cast assumes each background is a
        // ColorDrawable, and otherwise fails.
        for (View level : new View[] {bar.clHwStats.vBatteryLevel2040, bar.clHwStats.vBatteryLevel4060, bar.clHwStats.vBatteryLevel6080, bar.clHwStats.vBatteryLevel80100}) {
            assertEquals(activity.getColor(com.magicmotorsport.dynoroad.R.color.green), ((ColorDrawable) level.getBackground()).getColor());
        }

        // its settings show the serial number read from it, and leaving them lets the updater go
        SettingsDeviceFragment settings = new SettingsDeviceFragment();
        home.showFragmentWithTag(settings, "settings_device");
        // The binding may still be null while the fragment is being created, so it is checked
        // before the text is read.
        TestSupport.await(() -> settings.getViewBinding() != null && "00a1b2c3".contentEquals(settings.getViewBinding().clHwSn.tvValue.getText()));
        activity.onBackPressed();
        // getActivity() returning null shows the settings fragment has been detached after Back.
        TestSupport.await(() -> settings.getActivity() == null);

        // Home's view made again keeps the connected state: the connect tile stays hidden
        HomeFragmentBinding again = home.getViewBinding();
        TestSupport.await(() -> again.clMeasurementPerformance.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.clConnectWithDevice.getRoot().getVisibility());
    }
}
