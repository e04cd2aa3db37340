package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.TestSupport.await;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.magicmotorsport.dynoroad.R;
import java.util.List;
import org.junit.Test;
import pl.zalroto.dynoroad.rest.model.MeasurementsGetDataModel;

/**
 * A car's measurements after runs saved through the screens: My vehicles, the car, its measurements; a row's delete
 * (confirmed first) or its edit (rename, recalculate with another weight), which lie under the row slid aside.
 */
public class CarMeasurementsWalkTest extends SavedRunsWalk {

    /** The row's action under its details (edit or delete), as a slid row uncovers it. */
    private void tapRowAction(RecyclerView list, int action) {
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(action));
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
        tap(((AlertDialog) warning.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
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
        await(save::isEnabled);
        tap(save);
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
        TextView save = form.findViewById(R.id.tv_save);
        await(save::isEnabled);
        tap(save);
        await(() -> measurements.requireView().findViewById(R.id.rv_measurements).isShown());
        await(() -> Integer.valueOf(1500).equals(backendRuns().get(0).getMassKg()));
        assertFalse(form.isShown());
    }

    /** A tap on a row (touch down and up on its touch area): chooses it for comparison. */
    private void select(RecyclerView list, int position) {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.v_touch_feedback);
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, 1, 1, 0));
        await(() -> true);
    }

    @Test
    public void twoMeasurementsAreChosenIntoTheSheetAndComparedInOneReport() throws Exception {
        startWithANewVehicle();
        runAndSave("Run 1");
        repeatFromResult();
        runAndSave("Run 2");
        RecyclerView list = rows(openMeasurements("Polo"));
        select(list, 0);
        select(list, 1);
        ResultsBinding screen = (ResultsBinding) ((ResultsFragment) top()).getViewBinding();
        RecyclerView sheet = screen.getRvSelectedResults();
        await(() -> sheet.getAdapter().getItemCount() == 2);
        tap(screen.getSovGenerate().getNameView());
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("measurement_result_popup") != null);
        int[] compared = activity.getSupportFragmentManager().findFragmentByTag("measurement_result_popup").requireArguments().getIntArray("measurement_result_ids_key");
        List<MeasurementsGetDataModel> saved = backendRuns();
        assertEquals(2, compared.length);
        assertEquals(java.util.Set.of(saved.get(0).getRemoteId(), saved.get(1).getRemoteId()), java.util.Set.of(compared[0], compared[1]));
    }
}
