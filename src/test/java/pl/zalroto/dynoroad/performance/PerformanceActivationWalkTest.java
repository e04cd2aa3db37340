package pl.zalroto.dynoroad.performance;

import static org.junit.Assert.assertTrue;
import static unnamed.TestSupport.await;

import android.view.View;
import com.magicmotorsport.dynoroad.R;
import org.junit.Test;
import pl.zalroto.dynoroad.db.models.CarModel;
import unnamed.PerformPerformanceFragment;
import unnamed.PerformanceBinding;
import unnamed.SavedRunsWalk;
import unnamed.TestSupport;

/** A run started on the device as the start leaves it (not activated): its activation is asked for, and the backend refuses it. */
public class PerformanceActivationWalkTest extends SavedRunsWalk {
    @Test
    public void aRunOnTheDeviceNotActivatedAsksForItsActivationWhichTheBackendRefuses() throws Exception {
        logIn();
        CarModel car = new CarModel();
        car.setWheelDiameterM(0.62f);
        savedGolf(car, 1.2f);
        home(false);

        // Home: the device picked, Performance, the car from the drawer, 0-60 km/h, Start
        PerformanceBinding choice = openPerformance();
        TestSupport.finger((View) vehiclesDrawer(R.id.tv_car_name, "Golf").getParent());
        await(() -> "Golf".contentEquals(choice.clSelectedVehicleContainer.tvName.getText()));
        choice.clSpeedZeroToSixtyKmh.vTouchFeedback.performClick();
        await(() -> choice.sovStart.getRoot().isEnabled());
        choice.sovStart.getRoot().performClick();
        await(() -> top() instanceof PerformPerformanceFragment && ((PerformPerformanceFragment) top()).getBinding() != null);

        // the run's Start: refused by the device, so its activation is asked for: auth1, authorize refused (401)
        PerformPerformanceFragment run = (PerformPerformanceFragment) top();
        run.getBinding().sovStart.tvButton.performClick();
        dialog(run.getChildFragmentManager(), "device_not_configured_yet_warning_dialog_tag");
        assertTrue(device.answer("status").contains("expire:0,"));
    }
}
