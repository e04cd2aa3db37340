package pl.zalroto.dynoroad.performance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.await;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.graphics.Canvas;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import backend.BackendStandIn;
import com.magicmotorsport.dynoroad.R;
import com.mikepenz.materialdrawer.model.ContainerDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import device.LinkedDeviceShadow;
import device.LinkedGattShadow;
import device.MeasuringDevice;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.app.App;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.home.HomeActivity;
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem;
import pl.zalroto.dynoroad.rest.model.CreateCarBodyModel;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;
import unnamed.ActivityHomeBinding;
import unnamed.CarStore;
import unnamed.CarStoreFacade;
import unnamed.CarsApi;
import unnamed.DataSource;
import unnamed.HomeFragment;
import unnamed.PerformPerformanceFragment;
import unnamed.PerformanceBinding;
import unnamed.TestSupport;

/** A run started on the device as the start leaves it (not activated): its activation is asked for, and the backend refuses it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public class PerformanceActivationWalkTest {
    private static final String ADDRESS = "24:0A:C4:12:34:56";
    private final BackendStandIn backend = BackendStandIn.startForApp();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aRunOnTheDeviceNotActivatedAsksForItsActivationWhichTheBackendRefuses() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        app.initRealm();
        Retrofit retrofit = TestSupport.retrofit(new Logger());
        String token = TestSupport.logIn(app, retrofit);
        CarModel car = new CarModel();
        car.setRemoteId(retrofit.create(CarsApi.class).createCar("Bearer " + token, new CreateCarBodyModel(null, null, 4, 1.2f, 1200, null,
                "Golf", null, null, 16f, 55, 205, DriveSystem.fwd, null)).blockingGet().getId());
        car.setName("Golf");
        car.setMassKg(1200);
        car.setWheelDiameterM(0.62f);
        car.setGearNo(4);
        car.setGearRatio(1.2f);
        new CarStoreFacade(new CarStore(app, new DataSource())).saveAllObservable(Collections.singletonList(car)).blockingFirst();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MeasuringDevice device = LinkedDeviceShadow.device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");

        // Home: the device picked, Performance, the car from the drawer, 0-60 km/h, Start
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        await(() -> home.getViewBinding() != null);
        home.onBondedDeviceSelected("Dyno Road 00a1b2c3", ADDRESS);
        await(() -> home.getViewBinding().clMeasurementPerformance.getRoot().getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.v_performance_touch_feedback).performClick();
        await(() -> top(activity) instanceof PerformanceFragment && ((PerformanceFragment) top(activity)).getViewBinding() != null);
        PerformanceBinding choice = (PerformanceBinding) ((PerformanceFragment) top(activity)).getViewBinding();
        Spanned link = (Spanned) choice.tvSelectFromYourVehicles.getText();
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(choice.tvSelectFromYourVehicles);
        await(() -> drawn(activity) && activity.getDrawerLayout().isDrawerOpen(activity.getDrawerSliderView()) && drawerRow(activity) != null);
        drawerRow(activity).findViewById(R.id.v_touch_feedback).performClick();
        await(() -> "Golf".contentEquals(choice.clSelectedVehicleContainer.tvName.getText()));
        choice.clSpeedZeroToSixtyKmh.vTouchFeedback.performClick();
        await(() -> choice.sovStart.getRoot().isEnabled());
        choice.sovStart.getRoot().performClick();
        await(() -> top(activity) instanceof PerformPerformanceFragment && ((PerformPerformanceFragment) top(activity)).getBinding() != null);

        // the run's Start: refused by the device, so its activation is asked for: auth1, authorize refused (401)
        PerformPerformanceFragment run = (PerformPerformanceFragment) top(activity);
        run.getBinding().sovStart.tvButton.performClick();
        await(() -> {
            DialogFragment refused = (DialogFragment) run.getChildFragmentManager().findFragmentByTag("device_not_configured_yet_warning_dialog_tag");
            return refused != null && refused.getDialog() != null && refused.getDialog().isShowing();
        });
        assertTrue(device.answer("status").contains("expire:0,"));
    }

    private static View drawerRow(HomeActivity activity) {
        for (IDrawerItem<?> item : ((ActivityHomeBinding) activity.getBinding()).mdsvDrawer.getItemAdapter().getAdapterItems()) {
            View row = item instanceof ContainerDrawerItem ? ((ContainerDrawerItem) item).getView() : null;
            TextView carName = row == null ? null : row.findViewById(R.id.tv_car_name);
            if (carName != null && "Golf".contentEquals(carName.getText())) return row;
        }
        return null;
    }

    /** Draws the screen once, as a frame does: the drawer's slide moves on only while it is drawn. */
    private static boolean drawn(HomeActivity activity) {
        activity.getWindow().getDecorView().draw(new Canvas());
        return true;
    }

    private static Fragment top(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
    }
}
