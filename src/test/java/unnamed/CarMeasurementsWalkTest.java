package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.TestSupport.await;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.magicmotorsport.dynoroad.R;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.rest.model.MeasurementsGetDataModel;

/**
 * A car's measurements after runs saved through the screens: My vehicles, the car, its measurements; a row's delete
 * (confirmed first) or its edit (rename, recalculate with another weight), which lie under the row a finger slides aside;
 * runs chosen for comparison (or dropped again) by a tap.
 */
// a phone's 360 x 640 dp screen, where the opened sheet with two rows shows its Generate
@Config(qualifiers = "w360dp-h640dp")
public class CarMeasurementsWalkTest extends SavedRunsWalk {

    /** The first row slid aside by a finger (right: its edit, left: its delete), then the action it uncovers tapped. */
    private void tapRowAction(RecyclerView list, int action) {
        // offered once the row is shown plain (not chosen for comparison)
        await(() -> list.findViewHolderForAdapterPosition(0) != null && list.findViewHolderForAdapterPosition(0).itemView.findViewById(action).hasOnClickListeners());
        View row = TestSupport.rowInSight(list, 0, null);
        TestSupport.slide(row, (action == R.id.v_edit_touch_feedback ? 0.6f : -0.6f) * row.getWidth(), 0, 0);
        TestSupport.finger(row.findViewById(action));
    }

    /** The edit form's Save once enabled, the form slid up by a finger until Save is in sight, tapped. */
    private void saveForm(View form) {
        TextView save = form.findViewById(R.id.tv_save);
        await(save::isEnabled);
        int[] at = new int[2];
        for (int i = 0; i < 10; i++) {
            form.getLocationInWindow(at);
            int bottom = at[1] + form.getHeight();
            save.getLocationInWindow(at);
            if (at[1] + save.getHeight() / 2 < bottom) break;
            TestSupport.slide(form, 0, -form.getHeight() / 3f, 0);
        }
        TestSupport.finger(save);
    }

    private RecyclerView rows(MeasurementsFragment measurements) {
        RecyclerView list = measurements.requireView().findViewById(R.id.rv_measurements);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    @Test
    public void aMeasurementIsDeletedOnceConfirmed() throws Exception {
        startWithANewVehicle();
        runAndSave("Run 1");
        MeasurementsFragment measurements = openMeasurements("Polo");
        RecyclerView list = rows(measurements);
        tapRowAction(list, R.id.v_delete_touch_feedback);
        DialogFragment warning = dialog(measurements.getChildFragmentManager(), "delete_measurement_warning_dialog_tag");
        assertEquals(1, backendRuns().size());
        TestSupport.finger(((AlertDialog) warning.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        await(() -> measurements.requireView().findViewById(R.id.tv_no_measurements).isShown());
        assertTrue(backendRuns().isEmpty());
    }

    @Test
    public void aMeasurementIsRenamedButNotToAnEmptyName() throws Exception {
        startWithANewVehicle();
        runAndSave("Run 1");
        MeasurementsFragment measurements = openMeasurements("Polo");
        tapRowAction(rows(measurements), R.id.v_edit_touch_feedback);
        View form = shown(R.id.sv_edit_measurement_container);
        TextView save = form.findViewById(R.id.tv_save);
        ((EditText) form.findViewById(R.id.et_measurement_name)).setText("");
        await(() -> !save.isEnabled());
        ((EditText) form.findViewById(R.id.et_measurement_name)).setText("Evening run");
        saveForm(form);
        textShown(R.id.tv_measurement_name, "Evening run");
        assertEquals("Evening run", backendRuns().get(0).getName());
    }

    @Test
    public void aMeasurementIsRecalculatedOnTheDeviceWithAnotherWeight() throws Exception {
        startWithANewVehicle();
        runAndSave("Run 1");
        MeasurementsFragment measurements = openMeasurements("Polo");
        tapRowAction(rows(measurements), R.id.v_edit_touch_feedback);
        View form = shown(R.id.sv_edit_measurement_container);
        ((EditText) form.findViewById(R.id.et_car_mass)).setText("1500");
        saveForm(form);
        await(() -> measurements.requireView().findViewById(R.id.rv_measurements).isShown());
        await(() -> Integer.valueOf(1500).equals(backendRuns().get(0).getMassKg()));
        assertFalse(form.isShown());
    }

    /** A finger's tap on a row, brought in sight above the sheet: chooses it for comparison, or drops it again. */
    private void select(RecyclerView list, int position) {
        View sheet = activity.findViewById(R.id.cl_selected_measurements_container);
        TestSupport.finger(TestSupport.rowInSight(list, position, sheet).findViewById(R.id.v_touch_feedback));
    }

    /** Two runs of one car (each its own chart): both chosen, one dropped and chosen again, compared in one report. */
    @Test
    public void twoRunsAreChosenDroppedAndComparedInOneReport() throws Exception {
        startWithANewVehicle();
        runAndSave("Run 1");
        repeatFromResult();
        runAndSave("Run 2");
        RecyclerView list = rows(openMeasurements("Polo"));
        ResultsBinding screen = (ResultsBinding) ((ResultsFragment) top()).getViewBinding();
        RecyclerView sheet = screen.getRvSelectedResults();
        select(list, 0);
        select(list, 1);
        await(() -> sheet.getAdapter().getItemCount() == 2);
        select(list, 0);
        await(() -> sheet.getAdapter().getItemCount() == 1);
        // shown plain again (its edit offered) before it is chosen again
        await(() -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_edit_touch_feedback).hasOnClickListeners());
        select(list, 0);
        await(() -> sheet.getAdapter().getItemCount() == 2);
        TestSupport.finger(screen.getVSelectedMeasurementsHeaderTouchFeedback());
        TestSupport.finger(screen.getSovGenerate().getNameView());
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("measurement_result_popup") != null);
        int[] compared = activity.getSupportFragmentManager().findFragmentByTag("measurement_result_popup").requireArguments().getIntArray("measurement_result_ids_key");
        List<MeasurementsGetDataModel> saved = backendRuns();
        assertEquals(java.util.Set.of(saved.get(0).getRemoteId(), saved.get(1).getRemoteId()), java.util.Set.of(compared[0], compared[1]));
    }
}
