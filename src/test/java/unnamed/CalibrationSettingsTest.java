package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.TestSupport.await;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.magicmotorsport.dynoroad.R;
import com.squareup.moshi.Moshi;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import org.junit.Test;

/** The calibration popup's gear opens the calibration settings; a change is stored and sent, and the calibration holds for it. */
public class CalibrationSettingsTest extends SavedRunsWalk {
    /** The texts of the views with that id (the calibration cards' seconds left). */
    private static void texts(View view, int id, java.util.Set<String> seen) {
        if (view.getId() == id && view instanceof TextView) seen.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), id, seen);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void durationAndDefaultGearAreStoredSentAndUsed() throws Exception {
        logIn();
        home(true);
        toCalibration();

        // the popup's gear opens the calibration settings
        TestSupport.finger(shown(R.id.v_settings_gear_touch_feedback));
        await(() -> top() instanceof CalibrationSettingsFragment && top().getView() != null);
        shown(R.id.cl_calibration_duration).findViewById(R.id.v_touch_feedback).performClick();
        android.app.Dialog duration = dialog(top().getChildFragmentManager(), "sec_dialog_tag").getDialog();
        ((NumberPicker) duration.findViewById(R.id.duration_picker)).setValue(2);
        duration.findViewById(R.id.ok_button).performClick();
        CalibrationSettingsStoreFacade store = new CalibrationSettingsStoreFacade(app, new DataSource());
        await(() -> store.getObservable().blockingFirst().getCalibrationDuration() == 2);

        shown(R.id.cl_default_gear).findViewById(R.id.v_touch_feedback).performClick();
        android.app.Dialog gear = dialog(top().getChildFragmentManager(), "default_gear_dialog_tag").getDialog();
        ((NumberPicker) gear.findViewById(R.id.np_gear)).setValue(3);
        gear.findViewById(R.id.fl_ok_container).performClick();
        await(() -> store.getObservable().blockingFirst().getDefaultGear() == 3);
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.getBaseUrl() + "api/settings").openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        Map<String, Object> server = (Map<String, Object>) new Moshi.Builder().build().adapter(Object.class)
                .fromJson(new String(connection.getInputStream().readAllBytes()));
        assertEquals(2.0, server.get("calibration_duration"));
        assertEquals(3.0, server.get("calibration_default_gear"));

        // back at the calibration (one speedometer, one popup), which holds the engine speed for the stored duration
        backAtTheRun(activity::onBackPressed);
        assertEquals(1, children(SpeedometerFragment.class));
        assertEquals(1, children(CalibrationTypeFragment.class));
        java.util.Set<String> secondsLeft = new java.util.HashSet<>();
        calibrateSeeing(secondsLeft);
        // the calibration's seconds left count down from the stored 2 s, not the default 5 s
        assertTrue(secondsLeft.toString(), secondsLeft.contains("2") && secondsLeft.contains("1") && !secondsLeft.contains("5") && !secondsLeft.contains("4"));

        // Repeat calibration: the popup again, on top, and the calibration again from it
        TestSupport.finger(shown(R.id.sov_repeat_calibration).findViewById(R.id.tv_name));
        calibrateSeeing(new java.util.HashSet<>());
    }

    /** Auto and Start calibration on the popup (a finger on each), until the calibration's result; the seconds left seen on the way. */
    private void calibrateSeeing(java.util.Set<String> secondsLeft) {
        TestSupport.finger(shown(R.id.v_auto_touch_feedback));
        TestSupport.finger(shown(R.id.sov_start_calibration).findViewById(R.id.tv_name));
        await(() -> {
            texts(activity.getWindow().getDecorView(), R.id.tv_duration, secondsLeft);
            View results = activity.getWindow().getDecorView().findViewById(R.id.cl_calibration_results_container);
            return results != null && results.isShown();
        });
    }
}
