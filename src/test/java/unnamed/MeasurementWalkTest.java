package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.TestSupport.await;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.magicmotorsport.dynoroad.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;
import pl.zalroto.dynoroad.rest.model.CarsGetDataModel;
import pl.zalroto.dynoroad.rest.model.MeasurementsGetDataModel;

/**
 * A measurement walked through the screens from Home on an activated device: a saved car picked from the drawer with a
 * typed weight (so the override warning shows), auto calibration (repeated, its settings visited twice on the way), the
 * run, its result, and the save; then the save's two other paths: the saved car with a changed weight (updated first), and a new vehicle (created first, its drive's box
 * still checked after Back from the run screen); and a run
 * repeated from its result panel, saved with no vehicle (skip). All with the default settings.
 */
public class MeasurementWalkTest extends SavedRunsWalk {
    private final DataSource ds = new DataSource();

    /** Logged in, a saved Golf, an activated device; the measurement start screen opened from Home. */
    private void start() throws Exception {
        logIn();
        // a saved car in 4th gear (5.8:1), as the device stand-in's car has it
        CarModel car = new CarModel();
        car.setTransmission(3);
        car.setWheelWidthMm(205);
        car.setWheelAspectRatio(55);
        car.setWheelRimDiameterInches(16f);
        savedGolf(car, 5.8f);
        home(true);
        connect();
        tap(shown(R.id.v_measurement_touch_feedback));
    }

    /**
     * The saved car picked from the drawer by a finger on its row, its data filled in, then a typed weight; a weight
     * that differs from its own brings the warning.
     */
    private Fragment pickGolf(String weight) {
        TestSupport.finger((View) vehiclesDrawer(R.id.tv_car_name, "Golf").getParent());
        assertEquals("Golf", text(shown(R.id.ll_selected_vehicle), R.id.tv_selected_car_name));
        assertEquals("1200", ((EditText) shown(R.id.tiet_vehicle_weight_input)).getText().toString());
        assertEquals("205", ((EditText) shown(R.id.tiet_first_tire_size_input)).getText().toString());
        ((EditText) shown(R.id.tiet_vehicle_weight_input)).setText(weight);
        Fragment start = top();
        tap(shown(R.id.sov_next));
        return start;
    }

    @Test
    public void savedCarWithATypedWeightIsCalibratedMeasuredAndSaved() throws Exception {
        start();
        Fragment start = pickGolf("1350");
        tap(dialog(start.getChildFragmentManager(), "change_vehicle_input_data_warning_dialog_tag").getDialog().findViewById(R.id.fl_back_container));
        // back from the warning: the saved car's own weight, and Next goes straight on
        ((EditText) shown(R.id.tiet_vehicle_weight_input)).setText("1200");
        tap(shown(R.id.sov_next));
        // Repeat calibration on its result, then the popup's gear (the calibration settings), read while the screen is laid
        // out again (the device's status coming in) once the calibration's view is gone, and Back, twice
        TestSupport.finger(calibrated().findViewById(R.id.sov_repeat_calibration).findViewById(R.id.tv_name));
        Fragment calibration = top();
        for (int visit = 0; visit < 2; visit++) {
            TestSupport.finger(shown(R.id.v_settings_gear_touch_feedback));
            boolean[] laidOut = new boolean[1];
            android.view.ViewTreeObserver.OnGlobalLayoutListener watch = () -> laidOut[0] |= calibration.getView() == null;
            activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(watch);
            await(() -> top() instanceof CalibrationSettingsFragment && drawn() && laidOut[0]);
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(watch);
            backAtTheRun(activity::onBackPressed);
        }
        View result = measure();
        assertEquals("120", text(result, R.id.tv_horse_power_value));
        assertEquals("5850", text(result, R.id.tv_horse_power_rpm_value));
        assertEquals("169", text(result, R.id.tv_torque_value));
        assertEquals("4000", text(result, R.id.tv_torque_rpm_value));   // the stand-in's curve peaks
        save(result, "Run 1");
        assertSaved("Golf", 1200);
    }

    @Test
    public void savedCarWithAChangedWeightIsUpdatedAndSavedWithTheRun() throws Exception {
        start();
        tap(dialog(pickGolf("1350").getChildFragmentManager(), "change_vehicle_input_data_warning_dialog_tag").getDialog().findViewById(R.id.fl_yes_container));
        save(measure(), "Run 1");
        assertSaved("Golf", 1350);
    }

    @Test
    public void newVehicleIsCreatedAndSavedWithTheRun() throws Exception {
        start();
        typeVehicle("Polo", "1100");
        // a finger on RWD, Next, then Back from the run screen: RWD's box is checked on the form, the others not
        TestSupport.finger(shown(R.id.cl_rwd));
        TestSupport.finger(shown(R.id.sov_next));
        await(() -> top() instanceof CalibrationMeasurementFragment);
        back();
        await(() -> top() instanceof MeasurementVehiclesStartFragment);
        for (int row : new int[] {R.id.cl_fwd, R.id.cl_rwd, R.id.cl_awd}) {
            assertEquals(activity.getResources().getResourceEntryName(row), row == R.id.cl_rwd,
                    ((android.widget.CheckBox) shown(row).findViewById(R.id.cb_check_box)).isChecked());
        }
        tap(shown(R.id.sov_next));
        save(measure(), "Run 1");
        assertSaved("Polo", 1100);
    }

    @Test
    public void runRepeatedFromItsResultIsSavedWithoutAVehicle() throws Exception {
        start();
        typeVehicle(null, "1200");
        tap(shown(R.id.sov_next));
        View result = measure();
        // Repeat measurement: the data-loss warning, repeat anyway, and the run again from Start measurement
        tap(result.findViewById(R.id.sov_second_action).findViewById(R.id.tv_name));
        tap(dialog(top().getChildFragmentManager(), "measurement_loss_warning_dialog_tag").getDialog().findViewById(R.id.tv_action));
        result = run();
        assertEquals("120", text(result, R.id.tv_horse_power_value));
        // Skip on the save screen: the run is saved with no vehicle
        toSaveScreen(result, "Run 1");
        tap(shown(R.id.tv_skip));
        await(() -> top() instanceof MeasurementResultFragment);
        List<MeasurementsGetDataModel> runs = backendRuns();
        assertEquals(1, runs.size());
        assertEquals(null, runs.get(0).getCarId());
        // then a vehicle alone (Performance, drawer "+"): nothing downloaded on its save screen, no Skip
        fromHome(R.id.v_performance_touch_feedback);
        performanceScreen();
        addGolf();
        assertEquals(View.GONE, top().requireView().findViewById(R.id.tv_skip).getVisibility());
        assertEquals(View.GONE, top().requireView().findViewById(R.id.cl_completed_container).getVisibility());
    }

    /** Power in kW (picked before the run): the 120 hp run is 89 kW, at 0.7457 kW per horsepower, on its panel and its saved result. */
    @Test
    public void aRunInKilowattsConvertsItsHorsepowerAtTheMechanicalRate() throws Exception {
        ResultSettingsModel kw = new ResultSettingsModel();
        kw.setEnginePowerUnits(1);
        kw.setModificationsMadeManually(true);
        new ResultSettingsStoreFacade(app(), ds).saveObservable(kw).blockingFirst();
        start();
        pickGolf("1200");
        View result = measure();
        assertEquals("89", text(result, R.id.tv_horse_power_value));
        save(result, "Run 1");
        assertEquals("89 kW @ 5850 rpm", text(shown(R.id.rv_results), R.id.tv_power));
    }

    @Test
    public void aRunLeftWithBackStillWarnsWhenTheNextRunIsRepeated() throws Exception {
        start();
        typeVehicle(null, "1200");
        tap(shown(R.id.sov_next));
        calibrate();
        // Back while the run goes (its pause button up): the run stops, the start button again
        tap(shown(R.id.sov_start_measurement).findViewById(R.id.tv_name));
        shown(R.id.ib_pause);
        back();
        View result = run();
        // Repeat measurement on the next run's result: the data-loss warning
        tap(result.findViewById(R.id.sov_second_action).findViewById(R.id.tv_name));
        dialog(top().getChildFragmentManager(), "measurement_loss_warning_dialog_tag");
    }

    @Test
    public void aNewVehicleAfterASavedRunIsItsOwnCarWithItsOwnFields() throws Exception {
        start();
        typeVehicle("Astra", "1200");
        tap(shown(R.id.sov_next));
        toSaveScreen(measure(), "Run 1");
        ((EditText) shown(R.id.registration_number_input)).setText("WX12345");
        ((EditText) shown(R.id.vin_input)).setText("WVWZZZ1JZXW000001");
        saveShown();
        // the next run from Home with a new vehicle, its registration and VIN left empty
        measurementFromHome();
        typeVehicle("Corsa", "1000");
        tap(shown(R.id.sov_next));
        toSaveScreen(measure(), "Run 2");
        assertEquals(View.VISIBLE, shown(R.id.tv_skip).getVisibility());
        saveShown();
        CarsGetDataModel astra = backendCar("Astra"), corsa = backendCar("Corsa");
        assertEquals(Arrays.asList(1200, "WX12345", "WVWZZZ1JZXW000001"), Arrays.asList(astra.getMass(), astra.getRegistrationNumber(), astra.getVin()));
        assertEquals(Arrays.asList(1000, null, null), Arrays.asList(corsa.getMass(), corsa.getRegistrationNumber(), corsa.getVin()));
        List<MeasurementsGetDataModel> runs = backendRuns();
        assertEquals(Arrays.asList("Run 1", astra.getRemoteId(), "Run 2", corsa.getRemoteId()),
                Arrays.asList(runs.get(0).getName(), runs.get(0).getCarId(), runs.get(1).getName(), runs.get(1).getCarId()));
        // the car made here has the backend's time for it (its last measurement), as a sync would bring it
        long stored = new CarStoreFacade(new CarStore(app, ds)).getAllObservable(null, false, null).blockingFirst().stream()
                .filter(c -> "Corsa".equals(c.getName())).findFirst().get().getLastMeasurementUpdatedTimestampS();
        assertEquals(DateUtils.parseEpochSeconds(corsa.getUpdatedAtDate()), stored, 2);
    }

    @Test
    public void aWeightTypedForTheNextRunOfASavedCarReachesThatRun() throws Exception {
        start();
        pickGolf("1200");
        save(measure(), "Run 1");
        measurementFromHome();
        tap(dialog(pickGolf("1450").getChildFragmentManager(), "change_vehicle_input_data_warning_dialog_tag").getDialog().findViewById(R.id.fl_yes_container));
        View result = measure();
        assertEquals("145", text(result, R.id.tv_horse_power_value));
        save(result, "Run 2");
        List<MeasurementResultModel> kept = new ArrayList<>();
        new RealmOwner(app, ds).getCarResults(backendCar("Golf").getRemoteId(), list -> {
            kept.addAll(list);
            return kotlin.Unit.INSTANCE;
        });
        await(() -> kept.size() == 2);
        assertEquals(Integer.valueOf(1450), kept.stream().filter(r -> "Run 2".equals(r.getName())).findFirst().get().getCarMassKg());
    }

    private void measurementFromHome() {
        fromHome(R.id.v_measurement_touch_feedback);
    }

    /** Home from the drawer's menu (back in it once a vehicles drawer has closed), then the tile. */
    private void fromHome(int tile) {
        await(() -> drawn() && ((ActivityHomeBinding) activity.getBinding()).mdsvDrawer.getItemAdapter().getAdapterPosition(R.drawable.ic_drawer_home) >= 0);
        drawer(R.drawable.ic_drawer_home);
        await(() -> top() instanceof HomeFragment && drawn() && !activity.getDrawerLayout().isDrawerVisible(activity.getDrawerSliderView()));
        tap(shown(tile));
    }

    private CarsGetDataModel backendCar(String name) {
        return retrofit.create(CarsApi.class).getCars("Bearer " + token, 1, 10).blockingGet().getData().stream()
                .filter(c -> name.equals(c.getName())).findFirst().get();
    }

    @Test
    public void aRunCalibratedByHandInFirstGearNamesThatGearOnItsCard() {
        home(true);
        toCalibration();
        // Manual and Next on the popup: 1st gear picked, 3000 rpm at 30 km/h given, then the ratio computed from them
        TestSupport.finger(shown(R.id.v_manual_touch_feedback));
        TestSupport.finger(shown(R.id.sov_start_calibration).findViewById(R.id.tv_name));
        View pages = shown(R.id.vp_input);
        // the pages slide while the screen is drawn
        await(() -> drawn() && pages.getScrollX() == pages.getWidth());
        TestSupport.finger(shown(R.id.tiet_gear_input));
        Fragment popup = top().getChildFragmentManager().findFragmentByTag("calibration_type_popup");
        Fragment data = popup.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof PrepareManualCalibrationDataFragment).findFirst().get();
        android.app.Dialog gear = dialog(data.getChildFragmentManager(), "default_gear_dialog_tag").getDialog();
        ((android.widget.NumberPicker) gear.findViewById(R.id.np_gear)).setValue(1);
        TestSupport.finger(gear.findViewById(R.id.fl_ok_container));
        ((EditText) shown(R.id.tiet_engine_speed_input)).setText("3000");
        ((EditText) shown(R.id.tiet_vehicle_speed_input)).setText("30");
        TestSupport.finger(shown(R.id.sov_start_calibration).findViewById(R.id.tv_name));
        TestSupport.finger(shown(R.id.cl_calibration_results_container).findViewById(R.id.sov_confirm).findViewById(R.id.tv_name));
        // the run's card names that gear, not the settings' default (4th)
        TestSupport.finger(shown(R.id.sov_start_measurement).findViewById(R.id.tv_name));
        assertEquals(activity.getString(R.string.in_gear_format, 1), ((TextView) shown(R.id.tv_in_some_gear)).getText().toString());
    }

    /** Calibration (the no-internet notice closes itself while online): auto mode from the popup; then the run; its result. */
    private View measure() {
        assertEquals("5.800", calibrate());
        return run();
    }

    /** The backend holds the car with that weight and the one run with the car's id; Realm keeps both. */
    private void assertSaved(String carName, int massKg) {
        CarsGetDataModel saved = retrofit.create(CarsApi.class).getCars("Bearer " + token, 1, 10).blockingGet().getData().stream()
                .filter(c -> carName.equals(c.getName())).findFirst().get();
        assertEquals(Integer.valueOf(massKg), saved.getMass());
        List<MeasurementsGetDataModel> runs = backendRuns();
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
}
