/*
 * Runs an in-app firmware update from a picked file under Robolectric and checks the closing toast
 * and the version the device reports afterwards. updateFromFile prepares Realm, the Bluetooth
 * permission and adapter, and a MeasuringDevice that LinkedDeviceShadow serves. It turns advanced
 * features on and writes the given text to a temp file. It then walks Home to the device settings
 * screen, answers the file picker with that file, and returns the latest toast. Each test passes
 * the file text: either JSON with a version, a whole-image CRC and per-chunk CRC plus Base64 data,
 * or plain text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import device.LinkedDeviceShadow;
import device.LinkedGattShadow;
import device.MeasuringDevice;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.zip.CRC32;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import pl.zalroto.dynoroad.app.App;
import pl.zalroto.dynoroad.home.HomeActivity;

/** Settings > device > update from a chosen file: the file's chunks are written to the device, which then runs the new version. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public class FirmwareUpdateFromFileTest {
    // The same address is given to the MeasuringDevice and to the Home selection, so the selection
    // reaches that device.
    private static final String ADDRESS = "24:0A:C4:12:34:56";

    // Long.toHexString gives lowercase hex without leading zeros, so a CRC of 0x0000abcd is
    // written as "abcd".
    private static String crc(byte[] bytes) {
        CRC32 crc = new CRC32();
        crc.update(bytes);
        return Long.toHexString(crc.getValue());
    }

    // Covers bytes from the start index up to the end index, end excluded, with a CRC of that part
    // only. For example, chunk(image, 256, 300) holds the last 44 bytes.
    private static String chunk(byte[] image, int from, int to) {
        byte[] part = java.util.Arrays.copyOfRange(image, from, to);
        return "{\"crc\":\"" + crc(part) + "\",\"data\":\"" + Base64.getEncoder().encodeToString(part) + "\"}";
    }

    private MeasuringDevice device;
    private App app;

    /** Picks the file with this text in Settings > device > update from file, and waits for the update's end (its toast). */
    private String updateFromFile(String text) throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        app.initRealm();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");
        // LinkedDeviceShadow.device is static, so it is set before the activity is built and the
        // device is looked up.
        LinkedDeviceShadow.device = device;
        // The callback returns kotlin.Unit because the method takes a Kotlin function type.
        new SettingsStoreHolder(app, new DataSource()).saveAdvancedFeatures(true, () -> kotlin.Unit.INSTANCE);
        File file = File.createTempFile("firmware", ".json");
        Files.writeString(file.toPath(), text);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        // Waits for the no-device panel before selecting, so the selection lands on a Home that is
        // already laid out.
        TestSupport.await(() -> ((ActivityHomeBinding) activity.getBinding()).clHwStats.clNoDeviceSelectedContainer.getVisibility() == View.VISIBLE);
        home.onBondedDeviceSelected("Dyno Road 00a1b2c3", ADDRESS);
        TestSupport.await(() -> ((ActivityHomeBinding) activity.getBinding()).clHwStats.clDeviceSelectedContainer.getVisibility() == View.VISIBLE);
        SettingsDeviceFragment settings = new SettingsDeviceFragment();
        home.showFragmentWithTag(settings, "settings_device");
        TestSupport.await(() -> settings.getViewBinding() != null && settings.getViewBinding().flUpdateHwFw.getVisibility() == View.VISIBLE);

        // Robolectric records the picker intent instead of starting it; receiveResult then hands
        // the file's URI back as if it had been chosen.
        settings.getViewBinding().clUpdateHwFw.touchFeedback.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Both outcomes end with a toast, so waiting for one covers success and failure alike.
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theChosenFirmwareFileIsWrittenToTheDevice() throws Exception {
        byte[] image = new byte[300];
        // The fixed seed gives the same 300 bytes on every run. The three chunks below hold 128,
        // 128 and 44 of them.
        new java.util.Random(7).nextBytes(image);

        String toast = updateFromFile("{\"version\":\"1.5.0\",\"crc\":\"" + crc(image) + "\",\n\"chunks\":[" + chunk(image, 0, 128) + ",\n"
                + chunk(image, 128, 256) + "," + chunk(image, 256, 300) + "]}\n");

        assertEquals(app.getString(com.magicmotorsport.dynoroad.R.string.firmware_updated_successfully), toast);
        // Asks the MeasuringDevice directly, so the reply shows the version it now runs, not what
        // the app displays.
        assertEquals("version,ver:1.5.0\n", device.answer("version"));
    }

    @Test
    public void aFileThatIsNoFirmwareEndsTheUpdateAndTheDeviceKeepsItsVersion() throws Exception {
        String toast = updateFromFile("version 1.5.0\n");

        // The failure toast joins the general message and the reason with ": ".
        assertEquals(app.getString(com.magicmotorsport.dynoroad.R.string.firmware_update_failed) + ": "
                + app.getString(com.magicmotorsport.dynoroad.R.string.firmware_data_malformed), toast);
        // The device still reports 1.4.2, its version before the update.
        assertEquals("version,ver:1.4.2\n", device.answer("version"));
    }
}
