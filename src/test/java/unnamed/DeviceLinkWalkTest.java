package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.await;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import backend.BackendStandIn;
import com.magicmotorsport.dynoroad.R;
import device.LinkedDeviceShadow;
import device.LinkedGattShadow;
import device.MeasuringDevice;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.app.App;
import pl.zalroto.dynoroad.home.HomeActivity;

/**
 * The device as the user meets it from Home (not logged in, the device as the start leaves it, not activated): its link
 * lost and back, the calibration screen's device dialogs, and the activation the start of a calibration asks for, which
 * the backend refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public class DeviceLinkWalkTest {
    private static final String ADDRESS = "24:0A:C4:12:34:56";
    private final BackendStandIn backend = BackendStandIn.startForApp();
    private HomeActivity activity;
    private ActivityHomeBinding bar;
    private MeasuringDevice device;

    @Before
    public void setUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.initRealm();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LinkedDeviceShadow.device = device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        bar = (ActivityHomeBinding) activity.getBinding();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void connect() {
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        await(() -> home.getViewBinding() != null);
        home.onBondedDeviceSelected("Dyno Road 00a1b2c3", ADDRESS);
        await(() -> bar.clHwStats.clDeviceSelectedContainer.getVisibility() == View.VISIBLE);
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
    }

    private View shown(int id) {
        View[] found = new View[1];
        await(() -> (found[0] = activity.getWindow().getDecorView().findViewById(id)) != null && found[0].isShown());
        return found[0];
    }

    /** Measurements from Home with a new vehicle typed in: the calibration screen and its type popup. */
    private CalibrationMeasurementFragment calibrationScreen() {
        connect();
        shown(R.id.v_measurement_touch_feedback).performClick();
        ((EditText) shown(R.id.tiet_vehicle_input)).setText("Polo");
        ((EditText) shown(R.id.tiet_vehicle_weight_input)).setText("1100");
        ((EditText) shown(R.id.tiet_first_tire_size_input)).setText("205");
        ((EditText) shown(R.id.tiet_second_tire_size_input)).setText("55");
        ((EditText) shown(R.id.tiet_third_tire_size_input)).setText("16");
        // Next takes a tap once the typed vehicle is complete
        await(() -> top() instanceof CalibrationMeasurementFragment || !shown(R.id.sov_next).performClick());
        shown(R.id.v_auto_touch_feedback);
        return (CalibrationMeasurementFragment) top();
    }

    private static DialogFragment dialog(FragmentManager manager, String tag) {
        DialogFragment[] found = new DialogFragment[1];
        await(() -> (found[0] = (DialogFragment) manager.findFragmentByTag(tag)) != null
                && found[0].getDialog() != null && found[0].getDialog().isShowing());
        return found[0];
    }

    @Test
    public void aDeviceSwitchedOffShowsTheConnectionLostAndComesBack() {
        assertEquals(activity.getString(R.string.device_not_detected), bar.clHwStats.tvDeviceNotDetected.getText().toString());
        connect();

        LinkedDeviceShadow.switchOff();
        await(() -> bar.clHwStats.clHwConnectionLostContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bar.clHwStats.clDeviceSelectedContainer.getVisibility());

        LinkedDeviceShadow.device = device;
        await(() -> bar.clHwStats.clDeviceSelectedContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bar.clHwStats.clHwConnectionLostContainer.getVisibility());
    }

    @Test
    public void onTheCalibrationScreenADeviceSwitchedOffIsNotDetectedAndRetryWaitsUntilItIsBack() {
        CalibrationMeasurementFragment calibration = calibrationScreen();

        // switched off: not detected; Retry waits for it in the reconnecting dialog, which closes once it answers again
        LinkedDeviceShadow.switchOff();
        dialog(activity.getSupportFragmentManager(), "device_not_detected_warning_dialog_tag").getDialog()
                .findViewById(R.id.fl_retry_container).performClick();
        DialogFragment reconnecting = dialog(calibration.getChildFragmentManager(), "hw_reconnecting_dialog_tag");
        LinkedDeviceShadow.device = device;
        await(() -> reconnecting.getDialog() == null);
    }

    @Test
    public void aCalibrationOnTheDeviceNotActivatedAsksForItsActivationWhichTheBackendRefuses() {
        CalibrationMeasurementFragment calibration = calibrationScreen();

        shown(R.id.v_auto_touch_feedback).performClick();
        shown(R.id.sov_start_calibration).findViewById(R.id.tv_name).performClick();

        // auth1 from the device, authorize at the backend: refused (401), so the device is not configured yet
        dialog(calibration.getChildFragmentManager(), "device_not_configured_yet_warning_dialog_tag");
        assertTrue(device.answer("status"), device.answer("status").contains("expire:0,"));
    }
}
