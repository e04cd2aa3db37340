package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.await;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import backend.BackendStandIn;
import com.magicmotorsport.dynoroad.R;
import com.mikepenz.materialdrawer.model.ContainerDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import device.LinkedDeviceShadow;
import device.LinkedGattShadow;
import device.MeasuringDevice;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.app.App;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.home.HomeActivity;
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem;
import pl.zalroto.dynoroad.rest.model.CarsGetDataModel;
import pl.zalroto.dynoroad.rest.model.CreateCarBodyModel;
import pl.zalroto.dynoroad.rest.model.MeasurementsGetDataModel;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;

/**
 * A measurement walked through the screens from Home on an activated device: a saved car picked from the drawer with a
 * typed weight (so the override warning shows), auto calibration, the run, its result, and the save; then the save's
 * two other paths: the saved car with a changed weight (updated first), and a new vehicle (created first); and a run
 * repeated from its result panel, saved with no vehicle (skip). All with the default settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public class MeasurementWalkTest {
    private static final String ADDRESS = "24:0A:C4:12:34:56";
    private final BackendStandIn backend = BackendStandIn.startForApp();
    private HomeActivity activity;
    private App app;
    private final DataSource ds = new DataSource();
    private Retrofit retrofit;
    private String token;

    @After
    public void tearDown() {
        backend.stop();
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
    }

    private static void tap(View view) {
        view.performClick();
        await(() -> true);
    }

    private View shown(int id) {
        View[] found = new View[1];
        shadowOf(android.os.Looper.getMainLooper()).idle();
        await(() -> (found[0] = activity.getWindow().getDecorView().findViewById(id)) != null && found[0].isShown());
        return found[0];
    }

    /** Logged in, a saved Golf, an activated device; the measurement start screen opened from Home. */
    private void start() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        app.initRealm();
        retrofit = TestSupport.retrofit(new Logger());
        token = TestSupport.logIn(app, retrofit);
        // a saved car in 4th gear (5.8:1), as the device stand-in's car has it
        CarModel car = new CarModel();
        car.setRemoteId(retrofit.create(CarsApi.class).createCar("Bearer " + token, new CreateCarBodyModel(null, null, 4, 5.8f, 1200, null,
                "Golf", null, null, 16f, 55, 205, DriveSystem.fwd, null)).blockingGet().getId());
        car.setName("Golf");
        car.setMassKg(1200);
        car.setTransmission(3);
        car.setGearNo(4);
        car.setGearRatio(5.8f);
        car.setWheelWidthMm(205);
        car.setWheelAspectRatio(55);
        car.setWheelRimDiameterInches(16f);
        new CarStoreFacade(new CarStore(app, ds)).saveAllObservable(Collections.singletonList(car)).blockingFirst();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LinkedDeviceShadow.device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");
        LinkedDeviceShadow.device.activate(3600);

        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        home.onBondedDeviceSelected("Dyno Road 00a1b2c3", ADDRESS);
        tap(shown(R.id.v_measurement_touch_feedback));
    }

    /** The saved car picked from the drawer, with a typed weight; a weight that differs from its own brings the warning. */
    private Fragment pickGolf(String weight) {
        TextView select = (TextView) shown(R.id.tv_select_from_your_vehicles);
        ((Spanned) select.getText()).getSpans(0, select.length(), ClickableSpan.class)[0].onClick(select);
        View[] row = new View[1];
        await(() -> (row[0] = drawerRow("Golf")) != null);
        tap(row[0]);
        await(() -> shown(R.id.ll_selected_vehicle) != null);
        ((EditText) shown(R.id.tiet_vehicle_weight_input)).setText(weight);
        Fragment start = top();
        tap(shown(R.id.sov_next));
        return start;
    }

    @Test
    public void savedCarWithATypedWeightIsCalibratedMeasuredAndSaved() throws Exception {
        start();
        Fragment start = pickGolf("1350");
        tap(dialog(start, "change_vehicle_input_data_warning_dialog_tag").getDialog().findViewById(R.id.fl_back_container));
        // back from the warning: the saved car's own weight, and Next goes straight on
        ((EditText) shown(R.id.tiet_vehicle_weight_input)).setText("1200");
        tap(shown(R.id.sov_next));
        View result = measure();
        assertEquals("120", text(result, R.id.tv_horse_power_value));
        assertEquals("5850", text(result, R.id.tv_horse_power_rpm_value));
        assertEquals("169", text(result, R.id.tv_torque_value));
        assertEquals("4000", text(result, R.id.tv_torque_rpm_value));   // the stand-in's curve peaks
        save(result);
        assertSaved("Golf", 1200);
    }

    @Test
    public void savedCarWithAChangedWeightIsUpdatedAndSavedWithTheRun() throws Exception {
        start();
        tap(dialog(pickGolf("1350"), "change_vehicle_input_data_warning_dialog_tag").getDialog().findViewById(R.id.fl_yes_container));
        save(measure());
        assertSaved("Golf", 1350);
    }

    @Test
    public void newVehicleIsCreatedAndSavedWithTheRun() throws Exception {
        start();
        ((EditText) shown(R.id.tiet_vehicle_input)).setText("Polo");
        ((EditText) shown(R.id.tiet_vehicle_weight_input)).setText("1100");
        ((EditText) shown(R.id.tiet_first_tire_size_input)).setText("205");
        ((EditText) shown(R.id.tiet_second_tire_size_input)).setText("55");
        ((EditText) shown(R.id.tiet_third_tire_size_input)).setText("16");
        tap(shown(R.id.sov_next));
        save(measure());
        assertSaved("Polo", 1100);
    }

    @Test
    public void runRepeatedFromItsResultIsSavedWithoutAVehicle() throws Exception {
        start();
        ((EditText) shown(R.id.tiet_vehicle_weight_input)).setText("1200");
        ((EditText) shown(R.id.tiet_first_tire_size_input)).setText("205");
        ((EditText) shown(R.id.tiet_second_tire_size_input)).setText("55");
        ((EditText) shown(R.id.tiet_third_tire_size_input)).setText("16");
        tap(shown(R.id.sov_next));
        View result = measure();
        // Repeat measurement: the data-loss warning, repeat anyway, and the run again from Start measurement
        tap(result.findViewById(R.id.sov_second_action).findViewById(R.id.tv_name));
        tap(dialog(top(), "measurement_loss_warning_dialog_tag").getDialog().findViewById(R.id.tv_action));
        result = run();
        assertEquals("120", text(result, R.id.tv_horse_power_value));
        // Skip on the save screen: the run is saved with no vehicle
        tap(result.findViewById(R.id.sov_main_action).findViewById(R.id.tv_name));
        await(() -> top() instanceof SaveVehicleDataFragment);
        await(() -> activity.getWindow().getDecorView().findViewById(R.id.cl_progress_container) != null);
        await(() -> activity.getWindow().getDecorView().findViewById(R.id.cl_progress_container).getVisibility() == View.GONE);
        ((EditText) shown(R.id.result_name_input)).setText("Run 1");
        tap(shown(R.id.tv_skip));
        await(() -> top() instanceof MeasurementResultFragment);
        List<MeasurementsGetDataModel> runs = retrofit.create(MeasurementsApi.class).getMeasurements("Bearer " + token, 1, 10, "").blockingGet().getData();
        assertEquals(1, runs.size());
        assertEquals(null, runs.get(0).getCarId());
    }

    /** Calibration (the no-internet notice closes itself while online): auto mode from the popup; then the run; its result. */
    private View measure() {
        await(() -> top() instanceof CalibrationMeasurementFragment);
        tap(shown(R.id.v_auto_touch_feedback));
        tap(shown(R.id.sov_start_calibration).findViewById(R.id.tv_name));
        View calibrated = shown(R.id.cl_calibration_results_container);
        assertEquals("5.800", ((TextView) calibrated.findViewById(R.id.tv_ratio_value)).getText().toString());
        tap(calibrated.findViewById(R.id.sov_confirm).findViewById(R.id.tv_name));
        return run();
    }

    /** Start measurement, then the run to its result panel. */
    private View run() {
        tap(shown(R.id.sov_start_measurement).findViewById(R.id.tv_name));
        // the run takes about half a minute on the phone's clock: the looper moves on in steps while the device answers
        View result = activity.findViewById(R.id.cl_measurement_result_container);
        for (int i = 0; i < 1200 && !result.isShown(); i++) {
            TestSupport.step(50);
        }
        return shown(R.id.cl_measurement_result_container);
    }

    /** Save: the run's data is fetched from the device, then the measurement goes to the backend and is kept. */
    private void save(View result) {
        tap(result.findViewById(R.id.sov_main_action).findViewById(R.id.tv_name));
        await(() -> top() instanceof SaveVehicleDataFragment);
        // the download's progress may come and go between two looks: Save is enabled once the run's data is stored
        await(() -> activity.getWindow().getDecorView().findViewById(R.id.cl_progress_container) != null);
        await(() -> activity.getWindow().getDecorView().findViewById(R.id.cl_progress_container).getVisibility() == View.GONE);
        ((EditText) shown(R.id.result_name_input)).setText("Run 1");
        View save = shown(R.id.sov_save);
        await(save::isEnabled);
        tap(save);
        await(() -> top() instanceof MeasurementResultFragment);
    }

    /** The backend holds the car with that weight and the one run with the car's id; Realm keeps both. */
    private void assertSaved(String carName, int massKg) {
        CarsGetDataModel saved = retrofit.create(CarsApi.class).getCars("Bearer " + token, 1, 10).blockingGet().getData().stream()
                .filter(c -> carName.equals(c.getName())).findFirst().get();
        assertEquals(Integer.valueOf(massKg), saved.getMass());
        List<MeasurementsGetDataModel> runs = retrofit.create(MeasurementsApi.class).getMeasurements("Bearer " + token, 1, 10, "").blockingGet().getData();
        assertEquals(1, runs.size());
        assertEquals(Integer.valueOf(saved.getRemoteId()), runs.get(0).getCarId());
        List<MeasurementResultModel> kept = new ArrayList<>();
        new RealmOwner(app, ds).getCarResults(saved.getRemoteId(), list -> {
            kept.addAll(list);
            return kotlin.Unit.INSTANCE;
        });
        await(() -> !kept.isEmpty());
        assertEquals("Run 1", kept.get(0).getName());
        CarModel stored = new CarStoreFacade(new CarStore(app, ds)).getAllObservable(true, null, null).blockingFirst().stream()
                .filter(c -> carName.equals(c.getName())).findFirst().get();
        assertEquals(Integer.valueOf(massKg), stored.getMassKg());
    }

    private static DialogFragment dialog(Fragment parent, String tag) {
        DialogFragment[] found = new DialogFragment[1];
        await(() -> (found[0] = (DialogFragment) parent.getChildFragmentManager().findFragmentByTag(tag)) != null
                && found[0].getDialog() != null && found[0].getDialog().isShowing());
        return found[0];
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private View drawerRow(String name) {
        for (IDrawerItem<?> item : ((ActivityHomeBinding) activity.getBinding()).mdsvDrawer.getItemAdapter().getAdapterItems()) {
            View view = item instanceof ContainerDrawerItem ? ((ContainerDrawerItem) item).getView() : null;
            TextView label = view == null ? null : view.findViewById(R.id.tv_car_name);
            if (label != null && name.contentEquals(label.getText())) return view.findViewById(R.id.v_touch_feedback);
        }
        return null;
    }
}
