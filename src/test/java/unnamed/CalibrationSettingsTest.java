package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.await;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import backend.BackendStandIn;
import com.magicmotorsport.dynoroad.R;
import com.squareup.moshi.Moshi;
import device.LinkedDeviceShadow;
import device.LinkedGattShadow;
import device.MeasuringDevice;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.app.App;
import pl.zalroto.dynoroad.home.HomeActivity;
import pl.zalroto.dynoroad.utils.Logger;

/** The calibration popup's gear opens the calibration settings; a change is stored and sent, and the calibration holds for it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public class CalibrationSettingsTest {
    private static final String ADDRESS = "24:0A:C4:12:34:56";
    private final BackendStandIn backend = BackendStandIn.startForApp();
    private HomeActivity activity;

    @After
    public void tearDown() {
        backend.stop();
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
    }

    private View shown(int id) {
        View[] found = new View[1];
        shadowOf(android.os.Looper.getMainLooper()).idle();
        await(() -> (found[0] = activity.getWindow().getDecorView().findViewById(id)) != null && found[0].isShown());
        return found[0];
    }

    private android.app.Dialog dialog(String tag) {
        DialogFragment[] found = new DialogFragment[1];
        await(() -> (found[0] = (DialogFragment) top().getChildFragmentManager().findFragmentByTag(tag)) != null
                && found[0].getDialog() != null && found[0].getDialog().isShowing());
        return found[0].getDialog();
    }

    /** The texts of the views with that id (the calibration cards' seconds left). */
    private static void texts(View view, int id, java.util.Set<String> seen) {
        if (view.getId() == id && view instanceof TextView) seen.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), id, seen);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void durationAndDefaultGearAreStoredSentAndUsed() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        app.initRealm();
        String token = TestSupport.logIn(app, TestSupport.retrofit(new Logger()));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LinkedDeviceShadow.device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");
        LinkedDeviceShadow.device.activate(3600);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home")).onBondedDeviceSelected("Dyno Road 00a1b2c3", ADDRESS);
        shown(R.id.v_measurement_touch_feedback).performClick();
        ((EditText) shown(R.id.tiet_vehicle_input)).setText("Polo");
        ((EditText) shown(R.id.tiet_vehicle_weight_input)).setText("1100");
        ((EditText) shown(R.id.tiet_first_tire_size_input)).setText("205");
        ((EditText) shown(R.id.tiet_second_tire_size_input)).setText("55");
        ((EditText) shown(R.id.tiet_third_tire_size_input)).setText("16");
        shown(R.id.sov_next).performClick();
        await(() -> top() instanceof CalibrationMeasurementFragment);

        // the popup's gear opens the calibration settings
        shown(R.id.v_settings_gear_touch_feedback).performClick();
        await(() -> top() instanceof CalibrationSettingsFragment && top().getView() != null);
        shown(R.id.cl_calibration_duration).findViewById(R.id.v_touch_feedback).performClick();
        android.app.Dialog duration = dialog("sec_dialog_tag");
        ((NumberPicker) duration.findViewById(R.id.duration_picker)).setValue(2);
        duration.findViewById(R.id.ok_button).performClick();
        CalibrationSettingsStoreFacade store = new CalibrationSettingsStoreFacade(app, new DataSource());
        await(() -> store.getObservable().blockingFirst().getCalibrationDuration() == 2);

        shown(R.id.cl_default_gear).findViewById(R.id.v_touch_feedback).performClick();
        android.app.Dialog gear = dialog("default_gear_dialog_tag");
        ((NumberPicker) gear.findViewById(R.id.np_gear)).setValue(3);
        gear.findViewById(R.id.fl_ok_container).performClick();
        await(() -> store.getObservable().blockingFirst().getDefaultGear() == 3);
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.getBaseUrl() + "api/settings").openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        Map<String, Object> server = (Map<String, Object>) new Moshi.Builder().build().adapter(Object.class)
                .fromJson(new String(connection.getInputStream().readAllBytes()));
        assertEquals(2.0, server.get("calibration_duration"));
        assertEquals(3.0, server.get("calibration_default_gear"));

        // back at the calibration, which holds the engine speed for the stored duration
        activity.onBackPressed();
        await(() -> top() instanceof CalibrationMeasurementFragment);
        shown(R.id.v_auto_touch_feedback).performClick();
        shown(R.id.sov_start_calibration).findViewById(R.id.tv_name).performClick();
        java.util.Set<String> secondsLeft = new java.util.HashSet<>();
        await(() -> {
            texts(activity.getWindow().getDecorView(), R.id.tv_duration, secondsLeft);
            View results = activity.getWindow().getDecorView().findViewById(R.id.cl_calibration_results_container);
            return results != null && results.isShown();
        });
        // the calibration's seconds left start from the stored 2 s, not the default 5 s
        assertTrue(secondsLeft.toString(), secondsLeft.contains("2") && !secondsLeft.contains("5") && !secondsLeft.contains("4"));
    }
}
