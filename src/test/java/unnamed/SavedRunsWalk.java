package unnamed;

import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.await;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.graphics.Canvas;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import backend.BackendStandIn;
import com.magicmotorsport.dynoroad.R;
import com.mikepenz.materialdrawer.model.ContainerDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import device.LinkedDeviceShadow;
import device.LinkedGattShadow;
import device.MeasuringDevice;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.app.App;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.home.HomeActivity;
import pl.zalroto.dynoroad.performance.PerformanceFragment;
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem;
import pl.zalroto.dynoroad.rest.model.CreateCarBodyModel;
import pl.zalroto.dynoroad.rest.model.MeasurementsGetDataModel;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;

/**
 * The screen walks' shared steps, as a user takes them against the stand-ins: logged in, the device (activated or as the
 * start leaves it) connected from Home, a vehicle typed or picked, calibration, runs saved through the screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public abstract class SavedRunsWalk {
    private static final String ADDRESS = "24:0A:C4:12:34:56";
    protected final BackendStandIn backend = BackendStandIn.startForApp();
    protected HomeActivity activity;
    protected App app;
    protected Retrofit retrofit;
    protected String token;
    protected MeasuringDevice device;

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

    /** The app as it starts, its database opened. */
    protected App app() {
        if (app == null) {
            app = (App) RuntimeEnvironment.getApplication();
            app.initRealm();
        }
        return app;
    }

    /** Logged in with the backend stand-in's account, its token kept as the login screen keeps it. */
    protected void logIn() throws IOException {
        retrofit = TestSupport.retrofit(new Logger());
        token = TestSupport.logIn(app(), retrofit);
    }

    /** Home opened, Bluetooth on, the device bonded: activated (as only tests may make it) or as the start leaves it. */
    protected void home(boolean activated) {
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LinkedDeviceShadow.device = device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");
        if (activated) device.activate(3600);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The device picked on Home: connected, its panel shown. */
    protected HomeFragment connect() {
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        await(() -> home.getViewBinding() != null);
        home.onBondedDeviceSelected("Dyno Road 00a1b2c3", ADDRESS);
        await(() -> ((ActivityHomeBinding) activity.getBinding()).clHwStats.clDeviceSelectedContainer.getVisibility() == View.VISIBLE);
        return home;
    }

    /** A 205/55 R16 Golf of 1200 kg in 4th gear at that ratio, created on the backend and kept here under its id (with the car's other fields). */
    protected void savedGolf(CarModel car, float gearRatio) {
        car.setRemoteId(retrofit.create(CarsApi.class).createCar("Bearer " + token, new CreateCarBodyModel(null, null, 4, gearRatio, 1200, null,
                "Golf", null, null, 16f, 55, 205, DriveSystem.fwd, null)).blockingGet().getId());
        car.setName("Golf");
        car.setMassKg(1200);
        car.setGearNo(4);
        car.setGearRatio(gearRatio);
        new CarStoreFacade(new CarStore(app(), new DataSource())).saveAllObservable(Collections.singletonList(car)).blockingFirst();
    }

    /** A vehicle typed on the vehicle's screen (its name left as it is when null), on 205/55 R16 tyres. */
    protected void typeVehicle(String name, String weight) {
        if (name != null) ((EditText) shown(R.id.tiet_vehicle_input)).setText(name);
        ((EditText) shown(R.id.tiet_vehicle_weight_input)).setText(weight);
        ((EditText) shown(R.id.tiet_first_tire_size_input)).setText("205");
        ((EditText) shown(R.id.tiet_second_tire_size_input)).setText("55");
        ((EditText) shown(R.id.tiet_third_tire_size_input)).setText("16");
    }

    /** Next, once the typed vehicle enables it. */
    protected void next() {
        View next = shown(R.id.sov_next);
        await(next::isEnabled);
        tap(next);
    }

    /** Measurements from Home (the device connected) with a new Polo typed in, Next: the calibration screen with its type popup. */
    protected CalibrationMeasurementFragment toCalibration() {
        connect();
        tap(shown(R.id.v_measurement_touch_feedback));
        typeVehicle("Polo", "1100");
        next();
        await(() -> top() instanceof CalibrationMeasurementFragment);
        shown(R.id.v_auto_touch_feedback);
        return (CalibrationMeasurementFragment) top();
    }

    /** Auto calibration from the popup, started, then confirmed; returns the gear ratio it found. */
    protected String calibrate() {
        View calibrated = calibrated();
        String ratio = text(calibrated, R.id.tv_ratio_value);
        TestSupport.finger(calibrated.findViewById(R.id.sov_confirm).findViewById(R.id.tv_name));
        return ratio;
    }

    /** Auto calibration from the popup, started: the hold's seconds left counting down on the card on screen; its result. */
    protected View calibrated() {
        // a vehicles drawer picked from slides shut while frames are drawn (until then it takes the taps on the screen)
        await(() -> top() instanceof CalibrationMeasurementFragment && drawn() && !activity.getDrawerLayout().isDrawerVisible(activity.getDrawerSliderView()));
        for (int frame = 0; frame < 3 && drawn(); frame++) TestSupport.step(17);
        TestSupport.finger(shown(R.id.v_auto_touch_feedback));
        TestSupport.finger(shown(R.id.sov_start_calibration).findViewById(R.id.tv_name));
        java.util.Set<String> secondsLeft = new java.util.HashSet<>();
        View calibrated = top().requireView().findViewById(R.id.cl_calibration_results_container);
        await(() -> {
            View card = drawn() ? cardOnScreen() : null;
            View left = card == null ? null : card.findViewById(R.id.tv_duration);
            if (left != null && left.isShown()) secondsLeft.add(((TextView) left).getText().toString().replaceAll("\\D", ""));
            return calibrated.isShown();
        });
        org.junit.Assert.assertTrue("seconds left on screen: " + secondsLeft, secondsLeft.containsAll(java.util.Arrays.asList("3", "2", "1")));
        return calibrated;
    }

    /** The cards pager's page on screen (laid out at the pager's scroll), none while the pager is hidden. */
    protected View cardOnScreen() {
        ViewGroup pager = top().requireView().findViewById(R.id.vp_measurement_cards);
        for (int i = 0; pager.isShown() && i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getWidth() > 0 && page.getLeft() == pager.getScrollX() + pager.getPaddingLeft()) return page;
        }
        return null;
    }

    /** Logged in, an activated device connected from Home, a new vehicle typed on the measurement start screen, calibrated. */
    protected void startWithANewVehicle() throws Exception {
        logIn();
        home(true);
        toCalibration();
        calibrate();
    }

    /** Start measurement, then the run (about half a minute on the phone's clock) to its result panel. */
    protected View run() {
        tap(shown(R.id.sov_start_measurement).findViewById(R.id.tv_name));
        // the run's own cards, once it is prepared (its pause button up): its Start card on screen first
        shown(R.id.ib_pause);
        View[] first = new View[1];
        await(() -> drawn() && (first[0] = cardOnScreen()) != null);
        org.junit.Assert.assertNotNull("the run's first card: " + first[0], first[0].findViewById(R.id.tv_start));
        View result = top().requireView().findViewById(R.id.cl_measurement_result_container);
        for (int i = 0; i < 1200 && !result.isShown(); i++) {
            TestSupport.step(50);
        }
        return shown(R.id.cl_measurement_result_container);
    }

    /** The result's main action: the save screen once the run's data is downloaded from the device, the name typed. */
    protected void toSaveScreen(View result, String name) {
        tap(result.findViewById(R.id.sov_main_action).findViewById(R.id.tv_name));
        await(() -> top() instanceof SaveVehicleDataFragment);
        // the download's progress may come and go between two looks: Save is enabled once the run's data is stored
        await(() -> activity.getWindow().getDecorView().findViewById(R.id.cl_progress_container) != null);
        await(() -> activity.getWindow().getDecorView().findViewById(R.id.cl_progress_container).getVisibility() == View.GONE);
        ((EditText) shown(R.id.result_name_input)).setText(name);
    }

    /** Save on the save screen: the measurement goes to the backend and is kept; the result screen. */
    protected void save(View result, String name) {
        toSaveScreen(result, name);
        saveShown();
    }

    /** Save on the save screen shown, once enabled: the result screen. */
    protected void saveShown() {
        View save = shown(R.id.sov_save);
        await(save::isEnabled);
        tap(save);
        await(() -> top() instanceof MeasurementResultFragment);
    }

    /** A run from the start button, its data downloaded and saved under the name: the result screen. */
    protected void runAndSave(String name) {
        save(run(), name);
    }

    /** The measurements the backend holds for the account. */
    protected List<MeasurementsGetDataModel> backendRuns() {
        return retrofit.create(MeasurementsApi.class).getMeasurements("Bearer " + token, 1, 10, "").blockingGet().getData();
    }

    /** The words of the text view with that id in the parent. */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The run's screen's child screens of that class (its calibration popups, its speedometers). */
    protected long children(Class<?> type) {
        return top().getChildFragmentManager().getFragments().stream().filter(type::isInstance).count();
    }

    /** The step, then back at the run's screen once it has settled: the car sent to the device again. */
    protected void backAtTheRun(Runnable step) {
        CalibrationMeasurementFragment run = (CalibrationMeasurementFragment) activity.getSupportFragmentManager().findFragmentByTag("calibration_measurement_start");
        boolean[] sent = new boolean[1];
        io.reactivex.rxjava3.disposables.Disposable watch = run.getMainViewModel().getInitCarDataPreparedSuccessfullyObservable().subscribe(unit -> sent[0] = true);
        step.run();
        await(() -> top() == run && sent[0]);
        TestSupport.step(10);   // the screen's own handlers of that answer, posted to the main thread, run
        watch.dispose();
    }

    /** Next run on the result screen, then Repeat measurement on the saved run's panel (a finger on each). */
    protected void repeatFromResult() {
        repeatFromResult(() -> { });
    }

    /** The same, with what happens just as Repeat measurement is tapped. */
    protected void repeatFromResult(Runnable asTapped) {
        backAtTheRun(() -> {
            View next = shown(R.id.sov_repeat).findViewById(R.id.tv_name);
            await(next::isEnabled);
            TestSupport.finger(next);
        });
        TextView repeat = top().requireView().findViewById(R.id.cl_measurement_result_container).findViewById(R.id.sov_main_action).findViewById(R.id.tv_name);
        await(() -> repeat.isShown() && repeat.getText().toString().equals(activity.getString(R.string.repeat_measurement)));
        asTapped.run();
        TestSupport.finger(repeat);
    }

    protected void back() {
        activity.onBackPressed();
        await(() -> true);
    }

    protected void drawer(int identifier) {
        ((ActivityHomeBinding) activity.getBinding()).mdsvDrawer.setSelection((long) identifier, true);
        await(() -> true);
    }

    /** Draws the screen once, as a frame does: the drawer's slide moves on only while it is drawn. */
    protected boolean drawn() {
        activity.getWindow().getDecorView().draw(new Canvas());
        return true;
    }

    /** The touch area of the drawer's row holding a view with that id (with that text, unless null). */
    protected View drawerEntry(int id, String text) {
        for (IDrawerItem<?> item : ((ActivityHomeBinding) activity.getBinding()).mdsvDrawer.getItemAdapter().getAdapterItems()) {
            View row = item instanceof ContainerDrawerItem ? ((ContainerDrawerItem) item).getView() : null;
            View label = row == null ? null : row.findViewById(id);
            if (label != null && (text == null || text.contentEquals(((TextView) label).getText()))) return row.findViewById(R.id.v_touch_feedback);
        }
        return null;
    }

    /** "Select from your vehicles": the vehicles drawer slid open; its entry with that id (and text, unless null). */
    protected View vehiclesDrawer(int id, String text) {
        TextView select = (TextView) shown(R.id.tv_select_from_your_vehicles);
        ((Spanned) select.getText()).getSpans(0, select.length(), ClickableSpan.class)[0].onClick(select);
        View[] entry = new View[1];
        await(() -> drawn() && activity.getDrawerLayout().isDrawerOpen(activity.getDrawerSliderView()) && (entry[0] = drawerEntry(id, text)) != null);
        return entry[0];
    }

    /** The performance screen, once its views are up. */
    protected PerformanceBinding performanceScreen() {
        await(() -> top() instanceof PerformanceFragment && ((PerformanceFragment) top()).getViewBinding() != null);
        return (PerformanceBinding) ((PerformanceFragment) top()).getViewBinding();
    }

    /** Performance from its Home tile, shown once the device is connected. */
    protected PerformanceBinding openPerformance() {
        HomeFragment home = connect();
        await(() -> home.getViewBinding().clMeasurementPerformance.getRoot().getVisibility() == View.VISIBLE);
        tap(activity.findViewById(R.id.v_performance_touch_feedback));
        return performanceScreen();
    }

    /** A Golf added from the vehicles drawer's "+" (on the drawer's painted body, under a finger): its data, Next, automatic calibration, Confirm: its save screen. */
    protected void addGolf() {
        View add = vehiclesDrawer(R.id.cl_plus, null);
        View drawer = activity.getDrawerSliderView();
        org.junit.Assert.assertEquals(new android.graphics.Rect(0, 0, drawer.getWidth(), drawer.getHeight()), drawer.getBackground().getBounds());
        TestSupport.finger(add);
        typeVehicle("Golf", "1200");
        tap(shown(R.id.cl_fwd));
        next();
        calibrate();
        await(() -> top() instanceof SaveVehicleDataFragment);
        shown(R.id.vin_input);
    }

    /** Back on the performance screen with the Golf chosen. */
    protected PerformanceBinding golfChosen() {
        PerformanceBinding choice = performanceScreen();
        await(() -> "Golf".contentEquals(choice.clSelectedVehicleContainer.tvName.getText()));
        return choice;
    }

    protected static DialogFragment dialog(FragmentManager manager, String tag) {
        DialogFragment[] found = new DialogFragment[1];
        await(() -> (found[0] = (DialogFragment) manager.findFragmentByTag(tag)) != null
                && found[0].getDialog() != null && found[0].getDialog().isShowing());
        return found[0];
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
