package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.TestSupport.await;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.magicmotorsport.dynoroad.R;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import pl.zalroto.dynoroad.rest.model.MeasurementsGetDataModel;

/**
 * Leaving a finished run whose result was saved through the screens (a new vehicle, then its runs): Back and the drawer
 * lead out without a crash or a data-loss warning, Next run goes back to the run, and the result lists the car's
 * earlier runs. A save form left with "Go back anyway" (also after a failed save) and opened again saves the run whole.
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

    /** Signed out on a saved run's result, Log in from the drawer's header, then Back: the result again, its run listed. */
    @Test
    public void theResultLeftForLogInFromTheDrawerComesBackWithItsRun() throws Exception {
        startWithANewVehicle();
        runAndSave("Run 1");
        Fragment result = top();
        TestSupport.finger(shown(R.id.v_menu_button_click_area));
        await(() -> drawn() && activity.getDrawerLayout().isDrawerOpen(activity.getDrawerSliderView()));
        TestSupport.finger(textShown(R.id.tv_name, activity.getString(R.string.log_out)));
        // the drawer slides shut; opened again, its header offers Log in
        await(() -> drawn() && !activity.getDrawerLayout().isDrawerOpen(activity.getDrawerSliderView()));
        TestSupport.finger(shown(R.id.v_menu_button_click_area));
        await(() -> drawn() && activity.getDrawerLayout().isDrawerOpen(activity.getDrawerSliderView()));
        TestSupport.finger(shown(R.id.cl_log_in_container));
        await(() -> top() instanceof LoginFragment);
        back();
        await(() -> top() == result && result.getView() != null);
        assertEquals("Run 1", text(shown(R.id.rv_results), R.id.tv_measurement_name));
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

    /**
     * Back on the save form, "Go back anyway", Confirm: the form again reads the run whole from the device and Save is
     * offered; Save with the backend out of reach fails, the form again, and Save keeps the run with its values.
     */
    @Test
    public void theSaveFormOpenedAgainForTheRunReadsItWholeAndSavesItWithItsValues() throws Exception {
        startWithANewVehicle();
        View result = run();
        String power = text(result, R.id.tv_horse_power_value);
        toSaveScreen(result, "Run 1");
        saveFormAgain();
        int port = backend.getPort();
        backend.stop();
        View save = shown(R.id.sov_save);
        await(save::isEnabled);
        TestSupport.finger(save);
        await(() -> ShadowToast.showedToast(activity.getString(R.string.car_creation_failed)));
        backend.start(port);
        saveFormAgain();
        saveShown();
        List<MeasurementsGetDataModel> runs = backendRuns();
        assertEquals(1, runs.size());
        // the backend reads the peak power from the chart the app sent: the one the run's panel showed
        assertEquals(power, String.valueOf(Math.round(runs.get(0).getMaxOutputPowerHp())));
    }

    /** Back on the save form, "Go back anyway" and Confirm on the run's panel (a finger on each): the form again, its run read. */
    private void saveFormAgain() {
        Fragment form = top();
        back();
        TestSupport.finger(dialog(form.getChildFragmentManager(), "measurement_loss_warning_dialog_tag").getDialog().findViewById(R.id.tv_action));
        await(() -> top() instanceof CalibrationMeasurementFragment);
        TextView confirm = shown(R.id.cl_measurement_result_container).findViewById(R.id.sov_main_action).findViewById(R.id.tv_name);
        assertEquals(activity.getString(R.string.confirm), confirm.getText().toString());
        TestSupport.finger(confirm);
        await(() -> top() instanceof SaveVehicleDataFragment && top() != form);
        await(() -> activity.getWindow().getDecorView().findViewById(R.id.cl_progress_container) != null);
        await(() -> activity.getWindow().getDecorView().findViewById(R.id.cl_progress_container).getVisibility() == View.GONE);
        ((EditText) shown(R.id.result_name_input)).setText("Run 1");
    }
}
