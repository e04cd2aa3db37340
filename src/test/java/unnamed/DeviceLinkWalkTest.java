package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.TestSupport.await;

import android.view.View;
import androidx.fragment.app.DialogFragment;
import com.magicmotorsport.dynoroad.R;
import device.LinkedDeviceShadow;
import org.junit.Before;
import org.junit.Test;

/**
 * The device as the user meets it from Home (not logged in, the device as the start leaves it, not activated): its link
 * lost and back, the calibration screen's device dialogs (Home after their Cancel), and the activation the start of a calibration asks for, which
 * the backend refuses; and, the device activated, a run cut by its link lost and back, then a new run; a calibration cut so, then a new one and a run.
 */
public class DeviceLinkWalkTest extends SavedRunsWalk {
    private ActivityHomeBinding bar;

    @Before
    public void setUp() {
        home(false);
        bar = (ActivityHomeBinding) activity.getBinding();
    }

    @Test
    public void aDeviceSwitchedOffShowsTheConnectionLostAndComesBack() {
        assertEquals(activity.getString(R.string.device_not_detected), bar.clHwStats.tvDeviceNotDetected.getText().toString());
        connect();

        LinkedDeviceShadow.switchOff();
        await(() -> bar.clHwStats.clHwConnectionLostContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bar.clHwStats.clDeviceSelectedContainer.getVisibility());

        LinkedDeviceShadow.device = device;
        await(() -> bar.clHwStats.clDeviceSelectedContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bar.clHwStats.clHwConnectionLostContainer.getVisibility());
    }

    @Test
    public void onTheCalibrationScreenADeviceSwitchedOffIsNotDetectedAndRetryWaitsUntilItIsBack() {
        CalibrationMeasurementFragment calibration = toCalibration();

        // switched off: not detected; Retry waits for it in the reconnecting dialog, which closes once it answers again
        LinkedDeviceShadow.switchOff();
        dialog(activity.getSupportFragmentManager(), "device_not_detected_warning_dialog_tag").getDialog()
                .findViewById(R.id.fl_retry_container).performClick();
        DialogFragment reconnecting = dialog(calibration.getChildFragmentManager(), "hw_reconnecting_dialog_tag");
        LinkedDeviceShadow.device = device;
        await(() -> reconnecting.getDialog() == null);
    }

    @Test
    public void aRunCutByTheLinkLostAndBackIsEndedByTheNextStartWhichRunsToItsResult() {
        device.activate(3600);
        toCalibration();
        calibrate();
        tap(shown(R.id.sov_start_measurement).findViewById(R.id.tv_name));
        shown(R.id.ib_pause);
        // about ten seconds into the run the device is switched off; Retry, and it is on again
        for (int i = 0; i < 200; i++) TestSupport.step(50);
        offRetryAndOnAfter(0);
        // Start measurement: the run left over on the device is ended, and a new one runs to its result
        View result = run();
        assertTrue(text(result, R.id.tv_horse_power_value), Integer.parseInt(text(result, R.id.tv_horse_power_value)) > 0);
    }

    @Test
    public void aCalibrationCutByTheLinkLostAndBackIsEndedByTheNextCalibrationWhichGivesItsRatioThenARun() {
        device.activate(3600);
        toCalibration();
        TestSupport.finger(shown(R.id.v_auto_touch_feedback));
        TestSupport.finger(shown(R.id.sov_start_calibration).findViewById(R.id.tv_name));
        // two seconds into the hold the device is switched off; Retry, and it is on again after the hold's end (its stop lost)
        await(() -> drawn() && cardOnScreen() != null && text(cardOnScreen(), R.id.tv_duration).replaceAll("\\D", "").equals("3"));
        offRetryAndOnAfter(100);
        // no ratio, the screen empty: Back, and Next with the vehicle as typed sends the car again (its popup comes up)
        back();
        next();
        // a calibration again: its start ends the one left over on the device, and it gives its ratio; then a run to its result
        calibrate();
        View result = run();
        assertTrue(text(result, R.id.tv_horse_power_value), Integer.parseInt(text(result, R.id.tv_horse_power_value)) > 0);
    }

    @Test
    public void cancelOnTheCalibrationScreenBackAtHomeShowsTheConnectTileUntilTheDeviceIsBackThenOnlyItsTiles() {
        toCalibration();

        LinkedDeviceShadow.switchOff();
        dialog(activity.getSupportFragmentManager(), "device_not_detected_warning_dialog_tag").getDialog()
                .findViewById(R.id.fl_cancel_container).performClick();
        await(() -> top() instanceof HomeFragment && ((HomeFragment) top()).getViewBinding() != null);
        HomeFragmentBinding home = ((HomeFragment) top()).getViewBinding();
        assertEquals(View.VISIBLE, home.clConnectWithDevice.getRoot().getVisibility());
        assertEquals(View.GONE, home.clMeasurementPerformance.getRoot().getVisibility());

        LinkedDeviceShadow.device = device;
        await(() -> home.clMeasurementPerformance.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.clConnectWithDevice.getRoot().getVisibility());
    }

    @Test
    public void aCalibrationOnTheDeviceNotActivatedAsksForItsActivationWhichTheBackendRefuses() {
        CalibrationMeasurementFragment calibration = toCalibration();

        TestSupport.finger(shown(R.id.v_auto_touch_feedback));
        TestSupport.finger(shown(R.id.sov_start_calibration).findViewById(R.id.tv_name));

        // auth1 from the device, authorize at the backend: refused (401), so the device is not configured yet
        DialogFragment notConfigured = dialog(calibration.getChildFragmentManager(), "device_not_configured_yet_warning_dialog_tag");
        assertTrue(device.answer("status"), device.answer("status").contains("expire:0,"));
        // Try again: the car goes to the device again, and the calibration's popup is up again, on top, one of it
        TestSupport.finger(notConfigured.getDialog().findViewById(R.id.tv_confirm));
        TestSupport.finger(shown(R.id.v_auto_touch_feedback));
        assertEquals(1, children(CalibrationTypeFragment.class));
    }

    /** The device switched off, Retry by a finger, and the device on again after that many 50 ms steps: the reconnecting dialog closes. */
    private void offRetryAndOnAfter(int steps) {
        LinkedDeviceShadow.switchOff();
        TestSupport.finger(dialog(activity.getSupportFragmentManager(), "device_not_detected_warning_dialog_tag").getDialog()
                .findViewById(R.id.fl_retry_container));
        DialogFragment reconnecting = dialog(top().getChildFragmentManager(), "hw_reconnecting_dialog_tag");
        for (int i = 0; i < steps; i++) TestSupport.step(50);
        LinkedDeviceShadow.device = device;
        await(() -> reconnecting.getDialog() == null);
    }
}
