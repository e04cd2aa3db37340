package pl.zalroto.dynoroad.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.await;

import android.Manifest;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;
import com.magicmotorsport.dynoroad.R;
import device.PhoneGps;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultModel;
import pl.zalroto.dynoroad.rest.model.PerformancesGetDataModel;
import unnamed.ActivityHomeBinding;
import unnamed.CarStore;
import unnamed.CarStoreFacade;
import unnamed.DataSource;
import unnamed.PerformPerformanceFragment;
import unnamed.PerformanceBinding;
import unnamed.PerformanceResultStoreFacade;
import unnamed.PerformanceService;
import unnamed.ResultsBinding;
import unnamed.ResultsFragment;
import unnamed.SavedRunsWalk;
import unnamed.TestSupport;

/** Performance runs as a user makes them from Home on an activated device: a car added and chosen, a test run, confirmed, then found in the car's Performance tab. */
public class PerformanceWalkTest extends SavedRunsWalk {
    private CarModel car;

    /** Logged in, an activated device; Performance opened from Home; a Golf added there (drawer "+", calibration, save) and so chosen. */
    private PerformanceBinding choose() throws Exception {
        logIn();
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        home(true);
        openPerformance();
        addGolf();
        View save = shown(R.id.sov_save);
        await(save::isEnabled);
        save.performClick();
        PerformanceBinding choice = golfChosen();
        car = new CarStoreFacade(new CarStore(app, new DataSource())).getAllObservable(true, null, null).blockingFirst().get(0);
        return choice;
    }

    /** Start on the chosen test's card, then Start on the run screen; the run goes on (the phone's GPS riding along) to its result. */
    private PerformPerformanceFragment run(PerformanceBinding choice) {
        await(() -> choice.sovStart.getRoot().isEnabled());
        choice.sovStart.getRoot().performClick();
        await(() -> top() instanceof PerformPerformanceFragment && ((PerformPerformanceFragment) top()).getBinding() != null);
        PerformPerformanceFragment run = (PerformPerformanceFragment) top();
        run.getBinding().sovStart.tvButton.performClick();
        LocationManager location = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // the device status is polled each second of looper time, the phone's GPS gives a fix each half second
        for (int i = 0; i < 1500 && run.getBinding().clResultsContainer.getRoot().getVisibility() != View.VISIBLE; i++) {
            TestSupport.step(100);
            if (i % 5 == 0) shadowOf(location).simulateLocation(PhoneGps.fix());
        }
        return run;
    }

    /** Confirm: the run is saved and the screen left; then My vehicles, the car, its Performance tab: the run's row. */
    private View confirmAndFindInResults(PerformPerformanceFragment run) {
        run.getBinding().clResultsContainer.sovConfirm.tvButton.performClick();
        await(() -> run.getActivity() == null);
        MaterialDrawerSliderView menu = ((ActivityHomeBinding) activity.getBinding()).mdsvDrawer;
        await(() -> drawn() && menu.getItemAdapter().getAdapterPosition(R.drawable.ic_drawer_my_vehicles) >= 0);
        int entry = menu.getItemAdapter().getAdapterPosition(R.drawable.ic_drawer_my_vehicles);
        menu.getOnDrawerItemClickListener().invoke(null, menu.getItemAdapter().getAdapterItem(entry), entry);
        await(() -> carRow() != null);
        carRow().performClick();
        await(() -> top() instanceof ResultsFragment && ((ResultsBinding) ((ResultsFragment) top()).getViewBinding()) != null);
        ((ResultsBinding) ((ResultsFragment) top()).getViewBinding()).getTlTabs().getTabAt(1).select();
        await(() -> performanceRow() != null);
        return performanceRow();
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
        await(() -> performanceRow() != null && ((RecyclerView) performanceRow().findViewById(R.id.rv_checkpoints)).getChildCount() == 5);
        RecyclerView checkpoints = performanceRow().findViewById(R.id.rv_checkpoints);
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

    private View carRow() {
        RecyclerView cars = activity.findViewById(R.id.rv_cars);
        return cars == null || cars.getChildCount() == 0 ? null : cars.getChildAt(0);
    }

    private View performanceRow() {
        RecyclerView performances = activity.findViewById(R.id.rv_performances);
        return performances == null || performances.getChildCount() == 0 ? null : performances.getChildAt(0);
    }
}
