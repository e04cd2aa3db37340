package pl.zalroto.dynoroad.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.await;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.mikepenz.materialdrawer.model.ContainerDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;
import backend.BackendStandIn;
import com.magicmotorsport.dynoroad.R;
import device.LinkedDeviceShadow;
import device.LinkedGattShadow;
import device.MeasuringDevice;
import device.PhoneGps;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
import pl.zalroto.dynoroad.db.models.PerformanceResultModel;
import pl.zalroto.dynoroad.home.HomeActivity;
import pl.zalroto.dynoroad.rest.model.PerformancesGetDataModel;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;
import unnamed.ActivityHomeBinding;
import unnamed.CarStore;
import unnamed.CarStoreFacade;
import unnamed.DataSource;
import unnamed.HomeFragment;
import unnamed.PerformPerformanceFragment;
import unnamed.PerformanceBinding;
import unnamed.PerformanceResultStoreFacade;
import unnamed.PerformanceService;
import unnamed.ResultsBinding;
import unnamed.ResultsFragment;
import unnamed.TestSupport;

/** Performance runs as a user makes them from Home on an activated device: a car added and chosen, a test run, confirmed, then found in the car's Performance tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public class PerformanceWalkTest {
    private static final String ADDRESS = "24:0A:C4:12:34:56";
    private BackendStandIn backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    private HomeActivity activity;
    private Retrofit retrofit;
    private String token;
    private CarModel car;

    /** Logged in, an activated device; Performance opened from Home; a Golf added there (drawer "+", calibration, save) and so chosen. */
    private PerformanceBinding choose() throws Exception {
        backend = BackendStandIn.startForApp();
        App app = (App) RuntimeEnvironment.getApplication();
        app.initRealm();
        retrofit = TestSupport.retrofit(new Logger());
        token = TestSupport.logIn(app, retrofit);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LinkedDeviceShadow.device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");
        LinkedDeviceShadow.device.activate(3600);

        // Home: the device is picked, then Performance is opened from its tile
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        await(() -> home.getViewBinding() != null);
        home.onBondedDeviceSelected("Dyno Road 00a1b2c3", ADDRESS);
        await(() -> home.getViewBinding().clMeasurementPerformance.getRoot().getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.v_performance_touch_feedback).performClick();
        await(() -> top(activity) instanceof PerformanceFragment && ((PerformanceFragment) top(activity)).getViewBinding() != null);
        PerformanceBinding start = (PerformanceBinding) ((PerformanceFragment) top(activity)).getViewBinding();

        // the vehicles drawer's "+": the vehicle's data, automatic calibration, Confirm, then its save
        Spanned link = (Spanned) start.tvSelectFromYourVehicles.getText();
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(start.tvSelectFromYourVehicles);
        await(() -> drawn(activity) && activity.getDrawerLayout().isDrawerOpen(activity.getDrawerSliderView()) && createEntry(activity) != null);
        createEntry(activity).performClick();
        await(() -> shown(R.id.tiet_vehicle_input));
        ((EditText) activity.findViewById(R.id.tiet_vehicle_input)).setText("Golf");
        ((EditText) activity.findViewById(R.id.tiet_vehicle_weight_input)).setText("1200");
        activity.findViewById(R.id.cl_fwd).performClick();
        ((EditText) activity.findViewById(R.id.tiet_first_tire_size_input)).setText("205");
        ((EditText) activity.findViewById(R.id.tiet_second_tire_size_input)).setText("55");
        ((EditText) activity.findViewById(R.id.tiet_third_tire_size_input)).setText("16");
        View next = activity.findViewById(R.id.sov_next);
        await(next::isEnabled);
        next.performClick();
        await(() -> shown(R.id.v_auto_touch_feedback));
        activity.findViewById(R.id.v_auto_touch_feedback).performClick();
        await(() -> shown(R.id.sov_start_calibration));
        activity.findViewById(R.id.sov_start_calibration).findViewById(R.id.tv_name).performClick();
        await(() -> shown(R.id.cl_calibration_results_container));
        activity.findViewById(R.id.cl_calibration_results_container).findViewById(R.id.sov_confirm).findViewById(R.id.tv_name).performClick();
        await(() -> shown(R.id.vin_input));
        View save = activity.findViewById(R.id.sov_save);
        await(save::isEnabled);
        save.performClick();

        // back on the performance screen with the Golf chosen
        await(() -> top(activity) instanceof PerformanceFragment && ((PerformanceFragment) top(activity)).getViewBinding() != null);
        PerformanceBinding choice = (PerformanceBinding) ((PerformanceFragment) top(activity)).getViewBinding();
        await(() -> "Golf".contentEquals(choice.clSelectedVehicleContainer.tvName.getText()));
        car = new CarStoreFacade(new CarStore(app, new DataSource())).getAllObservable(true, null, null).blockingFirst().get(0);
        return choice;
    }

    private boolean shown(int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** The vehicles drawer's "create vehicle" entry. */
    private static View createEntry(HomeActivity activity) {
        for (IDrawerItem<?> item : ((ActivityHomeBinding) activity.getBinding()).mdsvDrawer.getItemAdapter().getAdapterItems()) {
            View row = item instanceof ContainerDrawerItem ? ((ContainerDrawerItem) item).getView() : null;
            if (row != null && row.findViewById(R.id.cl_plus) != null) return row.findViewById(R.id.v_touch_feedback);
        }
        return null;
    }

    /** Start on the chosen test's card, then Start on the run screen; the run goes on (the phone's GPS riding along) to its result. */
    private PerformPerformanceFragment run(PerformanceBinding choice) {
        await(() -> choice.sovStart.getRoot().isEnabled());
        choice.sovStart.getRoot().performClick();
        await(() -> top(activity) instanceof PerformPerformanceFragment && ((PerformPerformanceFragment) top(activity)).getBinding() != null);
        PerformPerformanceFragment run = (PerformPerformanceFragment) top(activity);
        run.getBinding().sovStart.tvButton.performClick();
        LocationManager location = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // the device status is polled each second of looper time, the phone's GPS gives a fix each half second
        for (int i = 0; i < 1500 && run.getBinding().clResultsContainer.getRoot().getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (i % 5 == 0) shadowOf(location).simulateLocation(PhoneGps.fix());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return run;
    }

    /** Confirm: the run is saved and the screen left; then My vehicles, the car, its Performance tab: the run's row. */
    private View confirmAndFindInResults(PerformPerformanceFragment run) {
        run.getBinding().clResultsContainer.sovConfirm.tvButton.performClick();
        await(() -> run.getActivity() == null);
        MaterialDrawerSliderView menu = ((ActivityHomeBinding) activity.getBinding()).mdsvDrawer;
        await(() -> drawn(activity) && menu.getItemAdapter().getAdapterPosition(R.drawable.ic_drawer_my_vehicles) >= 0);
        int entry = menu.getItemAdapter().getAdapterPosition(R.drawable.ic_drawer_my_vehicles);
        menu.getOnDrawerItemClickListener().invoke(null, menu.getItemAdapter().getAdapterItem(entry), entry);
        await(() -> carRow(activity) != null);
        carRow(activity).performClick();
        await(() -> top(activity) instanceof ResultsFragment && ((ResultsBinding) ((ResultsFragment) top(activity)).getViewBinding()) != null);
        ((ResultsBinding) ((ResultsFragment) top(activity)).getViewBinding()).getTlTabs().getTabAt(1).select();
        await(() -> performanceRow(activity) != null);
        return performanceRow(activity);
    }

    @Test
    public void aRunIsTimedSavedAndListedInResults() throws Exception {
        PerformanceBinding choice = choose();
        choice.clSpeedZeroToSixtyKmh.vTouchFeedback.performClick();
        PerformPerformanceFragment run = run(choice);
        // the run: timed by the device, its total time shown
        assertEquals(6, run.getTargetDurationsS().size());
        assertEquals(String.format("%.2f s", run.getTargetDurationsS().get(5)), run.getBinding().clResultsContainer.tvDuration.getText().toString());

        // Confirm: saved on the backend and here
        List<Float> times = new ArrayList<>(run.getTargetDurationsS());
        View row = confirmAndFindInResults(run);
        assertEquals(times, retrofit.create(PerformanceService.class).get("Bearer " + token, 1, 25).blockingGet().getData().get(0).getTimeIntervalsS());
        PerformanceResultModel stored = new PerformanceResultStoreFacade(RuntimeEnvironment.getApplication(), new DataSource())
                .getCarResultsObservable(car).blockingFirst().get(0);
        assertEquals(6, stored.getTimeIntervalsS().size());
        assertTrue(String.valueOf(stored.getMaxSpeedKmh()), stored.getMaxSpeedKmh() > 20);   // the top speed read from the device as it ran
        assertTrue(String.valueOf(stored.getTotalDistanceM()), stored.getTotalDistanceM() > 15);   // the distance read from the device

        // the row of the Performance tab; a tap on it shows its checkpoints
        assertEquals("0-60 km/h", ((TextView) row.findViewById(R.id.tv_target)).getText().toString());
        assertEquals(String.format("%.2f s", stored.getTotalTimeS()), ((TextView) row.findViewById(R.id.tv_duration)).getText().toString());
        assertEquals("60 km/h", ((TextView) row.findViewById(R.id.tv_max_speed)).getText().toString());
        assertEquals(String.format("%.0f m", stored.getTotalDistanceM()), ((TextView) row.findViewById(R.id.tv_distance)).getText().toString());
        View touch = row.findViewById(R.id.v_touch_feedback);
        touch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        touch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        await(() -> performanceRow(activity) != null && ((RecyclerView) performanceRow(activity).findViewById(R.id.rv_checkpoints)).getChildCount() == 5);
        RecyclerView checkpoints = performanceRow(activity).findViewById(R.id.rv_checkpoints);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < checkpoints.getChildCount(); i++) {
            View checkpoint = checkpoints.getChildAt(i);
            shown.add(((TextView) checkpoint.findViewById(R.id.tv_label)).getText() + " " + ((TextView) checkpoint.findViewById(R.id.tv_value)).getText());
        }
        assertEquals(Arrays.asList(checkpoint(10, times.get(0)), checkpoint(40, times.get(3)), checkpoint(20, times.get(1)),
                checkpoint(50, times.get(4)), checkpoint(30, times.get(2))), shown);
    }

    /** A quarter mile: its times to each distance checkpoint, its distance and the road's slope (the phone's GPS) saved and listed. */
    @Test
    public void aQuarterMileIsTimedSavedWithItsSlopeAndListed() throws Exception {
        PerformanceBinding choice = choose();
        choice.clDistanceQuarterMile.vTouchFeedback.performClick();
        PerformPerformanceFragment run = run(choice);
        // 60 ft, 330 ft, 1/8 mile, 1/4 mile, in order; the last is the total shown
        List<Float> times = new ArrayList<>(run.getTargetDurationsS());
        assertEquals(4, times.size());
        assertTrue(times.toString(), times.get(0) < times.get(1) && times.get(1) < times.get(2) && times.get(2) < times.get(3));
        assertEquals(String.format("%.2f s", times.get(3)), run.getBinding().clResultsContainer.tvDuration.getText().toString());

        View row = confirmAndFindInResults(run);
        PerformancesGetDataModel saved = retrofit.create(PerformanceService.class).get("Bearer " + token, 1, 25).blockingGet().getData().get(0);
        assertEquals(times, saved.getTimeIntervalsS());
        assertEquals(402.336f, saved.getTotalDistanceM(), 0.01f);
        assertEquals(2f, saved.getSlope().getPercentage(), 0.05f);   // the road climbs 2 m in 100 m
        assertEquals("1/4 mile", ((TextView) row.findViewById(R.id.tv_target)).getText().toString());
        assertEquals(String.format("%.2f s", times.get(3)), ((TextView) row.findViewById(R.id.tv_duration)).getText().toString());
        assertEquals("402 m", ((TextView) row.findViewById(R.id.tv_distance)).getText().toString());
        assertEquals("2.0 %", ((TextView) row.findViewById(R.id.tv_slope)).getText().toString());
    }

    private static String checkpoint(int kmh, float seconds) {
        return String.format("0-%d km/h %.2f s", kmh, seconds);
    }

    /** Draws the screen once, as a frame does: the drawer's slide moves on only while it is drawn. */
    private static boolean drawn(HomeActivity activity) {
        activity.getWindow().getDecorView().draw(new Canvas());
        return true;
    }

    private static View carRow(HomeActivity activity) {
        RecyclerView cars = activity.findViewById(R.id.rv_cars);
        return cars == null || cars.getChildCount() == 0 ? null : cars.getChildAt(0);
    }

    private static View performanceRow(HomeActivity activity) {
        RecyclerView performances = activity.findViewById(R.id.rv_performances);
        return performances == null || performances.getChildCount() == 0 ? null : performances.getChildAt(0);
    }

    private static Fragment top(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
    }
}
