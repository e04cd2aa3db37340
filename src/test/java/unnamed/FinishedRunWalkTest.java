package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.TestSupport.await;

import androidx.fragment.app.Fragment;
import com.magicmotorsport.dynoroad.R;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Leaving a finished run whose result was saved through the screens (a new vehicle, then its runs): Back and the drawer
 * lead out without a crash or a data-loss warning, Next run goes back to the run, and the result lists the car's
 * earlier runs.
 */
public class FinishedRunWalkTest extends SavedRunsWalk {
    @Test
    public void backLeavesASavedRunWithoutAWarningAndTheDrawerOpensMyVehicles() throws Exception {
        startWithANewVehicle();
        runAndSave("Run 1");
        backAtTheRun(this::back);
        Fragment run = top();
        // the saved run's panel is up again, as the user sees it before pressing Back
        await(() -> run.requireView().findViewById(R.id.cl_measurement_result_container).isShown());
        back();
        // the saved run's panel closes to the start button: nothing to lose, no warning
        shown(R.id.sov_start_measurement);
        assertFalse(lossWarningShown(run));
        openMeasurements("Polo");
        assertTrue(textShown(R.id.tv_measurement_name, "Run 1").isShown());
    }

    @Test
    public void nextRunReturnsToTheRunAndTheResultListsTheCarsEarlierRunsThenHomeOpens() throws Exception {
        startWithANewVehicle();
        runAndSave("Run 1");
        // Repeat on the saved run's panel: the start button for the next run
        repeatFromResult();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("measurement_save_vehicle_data"));
        runAndSave("Run 2");
        assertTrue(textShown(R.id.tv_measurement_name, "Run 1").isShown());
        drawer(R.drawable.ic_drawer_home);
        await(() -> top() instanceof HomeFragment);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** The car sent to the device again (as a restored link sends it) while Repeat measurement's overlay fades out: the start button comes, no calibration popup. */
    @Test
    public void theCarSentAgainAsRepeatMeasurementFadesLeavesTheStartButton() throws Exception {
        startWithANewVehicle();
        runAndSave("Run 1");
        repeatFromResult(() -> {
            // frames come half a second apart on the clock (a slow phone), not all at once: the car's answer lands during the fade
            ShadowChoreographer.setPaused(true);
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(500));
            ((CalibrationMeasurementFragment) top()).onConnectionRestored();
        });
        shown(R.id.sov_start_measurement);
        assertEquals(0, children(CalibrationTypeFragment.class));
    }

}
