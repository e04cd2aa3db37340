package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.await;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import backend.BackendStandIn;
import com.magicmotorsport.dynoroad.R;
import device.LinkedDeviceShadow;
import device.LinkedGattShadow;
import device.MeasuringDevice;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.analysis.AnalysisFragment;
import pl.zalroto.dynoroad.app.App;
import pl.zalroto.dynoroad.home.HomeActivity;
import pl.zalroto.dynoroad.utils.Logger;

/** Runs saved through the screens on an activated device (a new vehicle, then its runs), for the walks after them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public abstract class SavedRunsWalk {
    private static final String ADDRESS = "24:0A:C4:12:34:56";
    protected final BackendStandIn backend = BackendStandIn.startForApp();
    protected HomeActivity activity;
    protected String token;

    @After
    public void tearDown() {
        backend.stop();
    }

    protected Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
    }

    protected static void tap(View view) {
        view.performClick();
        await(() -> true);
    }

    protected View shown(int id) {
        View[] found = new View[1];
        shadowOf(android.os.Looper.getMainLooper()).idle();
        await(() -> (found[0] = activity.getWindow().getDecorView().findViewById(id)) != null && found[0].isShown());
        return found[0];
    }

    /** Logged in, an activated device connected from Home, a new vehicle typed on the measurement start screen. */
    protected void startWithANewVehicle() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        app.initRealm();
        token = TestSupport.logIn(app, TestSupport.retrofit(new Logger()));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LinkedDeviceShadow.device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");
        LinkedDeviceShadow.device.activate(3600);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home")).onBondedDeviceSelected("Dyno Road 00a1b2c3", ADDRESS);
        tap(shown(R.id.v_measurement_touch_feedback));
        ((EditText) shown(R.id.tiet_vehicle_input)).setText("Polo");
        ((EditText) shown(R.id.tiet_vehicle_weight_input)).setText("1100");
        ((EditText) shown(R.id.tiet_first_tire_size_input)).setText("205");
        ((EditText) shown(R.id.tiet_second_tire_size_input)).setText("55");
        ((EditText) shown(R.id.tiet_third_tire_size_input)).setText("16");
        tap(shown(R.id.sov_next));
        await(() -> top() instanceof CalibrationMeasurementFragment);
        tap(shown(R.id.v_auto_touch_feedback));
        tap(shown(R.id.sov_start_calibration).findViewById(R.id.tv_name));
        tap(shown(R.id.cl_calibration_results_container).findViewById(R.id.sov_confirm).findViewById(R.id.tv_name));
    }

    /** A run from the start button, its data downloaded and saved under the name: the result screen. */
    protected void runAndSave(String name) {
        tap(shown(R.id.sov_start_measurement).findViewById(R.id.tv_name));
        // the run takes about half a minute on the phone's clock: the looper moves on in steps while the device answers
        View result = top().requireView().findViewById(R.id.cl_measurement_result_container);
        for (int i = 0; i < 1200 && !result.isShown(); i++) {
            TestSupport.step(50);
        }
        tap(shown(R.id.cl_measurement_result_container).findViewById(R.id.sov_main_action).findViewById(R.id.tv_name));
        await(() -> top() instanceof SaveVehicleDataFragment);
        await(() -> activity.getWindow().getDecorView().findViewById(R.id.cl_progress_container) != null);
        await(() -> activity.getWindow().getDecorView().findViewById(R.id.cl_progress_container).getVisibility() == View.GONE);
        ((EditText) shown(R.id.result_name_input)).setText(name);
        View save = shown(R.id.sov_save);
        await(save::isEnabled);
        tap(save);
        await(() -> top() instanceof MeasurementResultFragment);
    }

    /** Back at the run's screen once it has settled: the car sent to the device again, its calibration popup up. */
    protected void backAtTheRun() {
        await(() -> top() instanceof CalibrationMeasurementFragment);
        await(() -> top().getChildFragmentManager().findFragmentByTag("calibration_type_popup") != null);
    }

    /** Repeat on the result screen, then Repeat measurement on the saved run's panel. */
    protected void repeatFromResult() {
        tap(shown(R.id.sov_repeat).findViewById(R.id.tv_name));
        backAtTheRun();
        TextView repeat = top().requireView().findViewById(R.id.cl_measurement_result_container).findViewById(R.id.sov_main_action).findViewById(R.id.tv_name);
        await(() -> repeat.isShown() && repeat.getText().toString().equals(activity.getString(R.string.repeat_measurement)));
        tap(repeat);
    }

    protected void back() {
        activity.onBackPressed();
        await(() -> true);
    }

    protected void drawer(int identifier) {
        ((ActivityHomeBinding) activity.getBinding()).mdsvDrawer.setSelection((long) identifier, true);
        await(() -> true);
    }

    protected boolean lossWarningShown(Fragment screen) {
        return screen.getChildFragmentManager().findFragmentByTag("measurement_loss_warning_dialog_tag") != null;
    }

    /** My vehicles from the drawer, then the car: its results screen with its measurements. */
    protected MeasurementsFragment openMeasurements(String carName) {
        drawer(R.drawable.ic_drawer_my_vehicles);
        await(() -> top() instanceof pl.zalroto.dynoroad.analysis.AnalysisFragment);
        View row = textShown(R.id.tv_car_name, carName);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        tap(row);
        await(() -> top() instanceof ResultsFragment);
        MeasurementsFragment[] list = new MeasurementsFragment[1];
        await(() -> {
            for (Fragment child : top().getChildFragmentManager().getFragments()) {
                if (child instanceof MeasurementsFragment && child.getView() != null) list[0] = (MeasurementsFragment) child;
            }
            return list[0] != null;
        });
        return list[0];
    }

    /** The text view with that id and text on screen. */
    protected TextView textShown(int id, String text) {
        TextView[] found = new TextView[1];
        await(() -> (found[0] = find(activity.getWindow().getDecorView(), id, text)) != null && found[0].isShown());
        return found[0];
    }

    protected static TextView find(View view, int id, String text) {
        if (view.getId() == id && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
