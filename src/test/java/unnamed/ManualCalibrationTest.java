/*
 * Hosts CalibrationTypeFragment in HomeActivity with a wheel diameter argument and feeds it manual
 * data: gear 3, 3000 rpm and 60 km/h. It then taps start and checks the first gear ratio that
 * calculateGearRatioInput emits.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.TestSupport.await;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import pl.zalroto.dynoroad.home.HomeActivity;

/** The calibration type screen's manual mode: the gear ratio computed from the gear, engine rpm and speed entered. */
@RunWith(RobolectricTestRunner.class)
public class ManualCalibrationTest {
    @Test
    public void manualGearRatioIsComputedFromTheEnteredRpmSpeedAndWheel() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CalibrationTypeFragment screen = new CalibrationTypeFragment();
        Bundle arguments = new Bundle();
        // The 0.62 m diameter stored here is the d in the formula below.
        arguments.putFloat("wheel_diameter_key", 0.62f);
        screen.setArguments(arguments);
        // commitNow attaches the fragment at once, so its view model and binding exist on the next
        // lines.
        activity.getSupportFragmentManager().beginTransaction().add(com.magicmotorsport.dynoroad.R.id.fl_home_container, screen).commitNow();
        List<Float> ratios = new ArrayList<>();
        // Subscribing before the click means the emission the click triggers is collected.
        screen.getMViewModel().calculateGearRatioInput.subscribe(ratios::add);

        screen.onManualCalibrationData(Optional.of(new PrepareManualCalibrationDataFragment.ManualCalibrationData(3, 3000, 60)));
        screen.getMViewBinding().getSovStartCalibration().nameView.performClick();
        // The expected ratio works out to 3000·3.6·π·0.62 / 3600 ≈ 5.843.
        await(() -> !ratios.isEmpty());

        // rpm·3.6·π·d / (v·60): 3000 rpm at 60 km/h on a 0.62 m wheel
        assertEquals(3000 * 3.6 * Math.PI * 0.62 / (60 * 60), ratios.get(0), 0.001);
    }
}
