package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static unnamed.TestSupport.await;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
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

    /** The row slid aside by a finger (right: its edit, left: its delete), then the action it uncovers tapped. */
    private void tapRowAction(RecyclerView list, int position, int action) {
        // offered once the row is shown plain (not chosen for comparison)
        await(() -> list.findViewHolderForAdapterPosition(position) != null && list.findViewHolderForAdapterPosition(position).itemView.findViewById(action).hasOnClickListeners());
        // the screen laid out as the user sees it (the tabs back after an edit form)
        await(() -> !list.getRootView().isLayoutRequested());
        View row = TestSupport.rowInSight(list, position, null);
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

    /** The delete's warning (naming the run) for the row slid left; its Yes or No tapped. */
    private void delete(MeasurementsFragment measurements, int position, String name, int button) {
        tapRowAction(rows(measurements), position, R.id.v_delete_touch_feedback);
        AlertDialog warning = (AlertDialog) dialog(measurements.getChildFragmentManager(), "delete_measurement_warning_dialog_tag").getDialog();
        assertEquals(activity.getString(R.string.measurement_delete_warning, name), ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        TestSupport.finger(warning.getButton(button));
        await(() -> !warning.isShowing());
    }

    /**
     * Newest first, both rows in sight (a 360 x 800 dp phone): the first row's delete refused (No), then the second row's
     * confirmed, here, in the phone's database and on the backend.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aMeasurementIsDeletedOnceConfirmed() throws Exception {
        startWithANewVehicle();
        runAndSave("Run 1");
        repeatFromResult();
        runAndSave("Run 2");
        MeasurementsFragment measurements = openMeasurements("Polo");
        delete(measurements, 0, "Run 2", AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, backendRuns().size());
        delete(measurements, 1, "Run 1", AlertDialog.BUTTON_POSITIVE);
        await(() -> rows(measurements).getAdapter().getItemCount() == 1);
        textShown(R.id.tv_measurement_name, "Run 2");
        assertEquals(List.of("Run 2"), backendRuns().stream().map(MeasurementsGetDataModel::getName).collect(java.util.stream.Collectors.toList()));
        assertEquals(List.of("Run 2"), io.realm.Realm.getDefaultInstance().where(pl.zalroto.dynoroad.db.models.MeasurementResultModel.class).findAll()
                .stream().map(pl.zalroto.dynoroad.db.models.MeasurementResultModel::getName).collect(java.util.stream.Collectors.toList()));
    }

    /** Newest first, both rows in sight: the first row's edit left (Back) at an empty name it refuses, the second row renamed; each slid right to its edit. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aMeasurementIsRenamedButNotToAnEmptyName() throws Exception {
        startWithANewVehicle();
        runAndSave("Run 1");
        repeatFromResult();
        runAndSave("Run 2");
        MeasurementsFragment measurements = openMeasurements("Polo");
        tapRowAction(rows(measurements), 0, R.id.v_edit_touch_feedback);
        View form = shown(R.id.sv_edit_measurement_container);
        TextView save = form.findViewById(R.id.tv_save);
        EditText name = form.findViewById(R.id.et_measurement_name);
        assertEquals("Run 2", name.getText().toString());
        name.setText("");
        await(() -> !save.isEnabled());
        back();
        shown(R.id.tl_tabs);
        tapRowAction(rows(measurements), 1, R.id.v_edit_touch_feedback);
        shown(R.id.sv_edit_measurement_container);
        assertEquals("Run 1", name.getText().toString());
        name.setText("Evening run");
        saveForm(form);
        textShown(R.id.tv_measurement_name, "Evening run");
        assertEquals(java.util.Set.of("Run 2", "Evening run"), backendRuns().stream().map(MeasurementsGetDataModel::getName).collect(java.util.stream.Collectors.toSet()));
    }

    @Test
    public void aMeasurementIsRecalculatedOnTheDeviceWithAnotherWeight() throws Exception {
        startWithANewVehicle();
        runAndSave("Run 1");
        MeasurementsFragment measurements = openMeasurements("Polo");
        tapRowAction(rows(measurements), 0, R.id.v_edit_touch_feedback);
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

    private static String name(RecyclerView sheet, int position) {
        RecyclerView.ViewHolder row = sheet.findViewHolderForAdapterPosition(position);
        return row == null ? null : text(row.itemView, R.id.tv_measurement_name);
    }

    /** Two runs of one car (each its own chart): both chosen, one dropped and chosen again, reordered in the sheet by a drag, compared in one report in that order. */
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
        // the sheet's first row slid left and its Delete tapped: the run now in its place is drawn at rest, also once the
        // sheet is collapsed; the dropped run (shown plain again) chosen again and the sheet opened
        await(() -> name(sheet, 1) != null);
        String kept = name(sheet, 1);
        View slid = sheet.findViewHolderForAdapterPosition(0).itemView;
        TestSupport.slide(slid, -0.6f * slid.getWidth(), 0, 0);
        TestSupport.finger(slid.findViewById(R.id.v_delete_touch_feedback));
        await(() -> sheet.getAdapter().getItemCount() == 1 && kept.equals(name(sheet, 0)) && !sheet.isAnimating() && drawn());
        assertEquals(0f, sheet.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_measurement_details_container).getTranslationX(), 0f);
        TestSupport.finger(screen.getVSelectedMeasurementsHeaderTouchFeedback());
        await(() -> !sheet.isAnimating() && drawn());
        assertEquals(0f, sheet.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_measurement_details_container).getTranslationX(), 0f);
        await(() -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_edit_touch_feedback).hasOnClickListeners()
                != list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.v_edit_touch_feedback).hasOnClickListeners());
        select(list, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_edit_touch_feedback).hasOnClickListeners() ? 0 : 1);
        await(() -> sheet.getAdapter().getItemCount() == 2);
        TestSupport.finger(screen.getVSelectedMeasurementsHeaderTouchFeedback());
        // the second row held (a long press) and dragged above the first: two rows drawn, in the new order
        await(() -> name(sheet, 1) != null);
        String second = name(sheet, 1);
        View dragged = sheet.findViewHolderForAdapterPosition(1).itemView;
        TestSupport.slide(dragged, 0, -1.2f * dragged.getHeight(), android.view.ViewConfiguration.getLongPressTimeout() + 100);
        await(() -> second.equals(name(sheet, 0)) && name(sheet, 1) != null && !sheet.isAnimating());
        String first = name(sheet, 1);
        assertEquals(2, sheet.getChildCount());
        TestSupport.finger(screen.getSovGenerate().getNameView());
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("measurement_result_popup") != null);
        int[] compared = activity.getSupportFragmentManager().findFragmentByTag("measurement_result_popup").requireArguments().getIntArray("measurement_result_ids_key");
        java.util.Map<String, Integer> saved = backendRuns().stream().collect(java.util.stream.Collectors.toMap(MeasurementsGetDataModel::getName, MeasurementsGetDataModel::getRemoteId));
        assertEquals(List.of(saved.get(second), saved.get(first)), List.of(compared[0], compared[1]));
    }
}
