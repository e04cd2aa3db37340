package pl.zalroto.dynoroad.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.await;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import backend.BackendStandIn;
import com.magicmotorsport.dynoroad.R;
import com.mikepenz.materialdrawer.model.ContainerDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import device.LinkedDeviceShadow;
import device.LinkedGattShadow;
import device.MeasuringDevice;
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
import pl.zalroto.dynoroad.rest.model.CarsGetDataModel;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;
import unnamed.ActivityHomeBinding;
import unnamed.CalibrationMeasurementFragment;
import unnamed.CarStore;
import unnamed.CarStoreFacade;
import unnamed.CarsApi;
import unnamed.DataSource;
import unnamed.HomeFragment;
import unnamed.PerformanceBinding;
import unnamed.SaveVehicleDataFragment;
import unnamed.TestSupport;

/**
 * A vehicle added from the performance screen alone (the drawer's "+", its data, calibration, the save screen): created
 * on the backend, kept here, and back in the performance screen as its chosen vehicle, so Start can be pressed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public class PerformanceVehicleAddTest {
    private static final String ADDRESS = "24:0A:C4:12:34:56";
    private BackendStandIn backend;
    private HomeActivity activity;

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aVehicleAddedAfterCalibrationIsSavedAndChosen() throws Exception {
        backend = BackendStandIn.startForApp();
        App app = (App) RuntimeEnvironment.getApplication();
        app.initRealm();
        Retrofit retrofit = TestSupport.retrofit(new Logger());
        String token = TestSupport.logIn(app, retrofit);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LinkedDeviceShadow.device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");
        LinkedDeviceShadow.device.activate(3600);

        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        await(() -> home.getViewBinding() != null);
        home.onBondedDeviceSelected("Dyno Road 00a1b2c3", ADDRESS);
        await(() -> home.getViewBinding().clMeasurementPerformance.getRoot().getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.v_performance_touch_feedback).performClick();
        await(() -> top() instanceof PerformanceFragment && ((PerformanceFragment) top()).getViewBinding() != null);

        // "select from your vehicles", then the drawer's "+" entry
        TextView select = activity.findViewById(R.id.tv_select_from_your_vehicles);
        ((Spanned) select.getText()).getSpans(0, select.length(), ClickableSpan.class)[0].onClick(select);
        View[] plus = new View[1];
        await(() -> (plus[0] = createEntry()) != null);
        plus[0].performClick();

        // the vehicle's data, Next, automatic calibration, Confirm
        await(() -> shown(R.id.tiet_vehicle_input));
        ((EditText) activity.findViewById(R.id.tiet_vehicle_input)).setText("Golf");
        ((EditText) activity.findViewById(R.id.tiet_vehicle_weight_input)).setText("1200");
        activity.findViewById(R.id.cl_fwd).performClick();
        ((EditText) activity.findViewById(R.id.tiet_first_tire_size_input)).setText("205");
        ((EditText) activity.findViewById(R.id.tiet_second_tire_size_input)).setText("55");
        ((EditText) activity.findViewById(R.id.tiet_third_tire_size_input)).setText("16");
        View next = activity.findViewById(R.id.sov_next);
        await(next::isEnabled);
        next.performClick();
        await(() -> top() instanceof CalibrationMeasurementFragment && shown(R.id.v_auto_touch_feedback));
        activity.findViewById(R.id.v_auto_touch_feedback).performClick();
        await(() -> shown(R.id.sov_start_calibration));
        activity.findViewById(R.id.sov_start_calibration).findViewById(R.id.tv_name).performClick();
        await(() -> shown(R.id.cl_calibration_results_container));
        activity.findViewById(R.id.cl_calibration_results_container).findViewById(R.id.sov_confirm).findViewById(R.id.tv_name).performClick();

        // the save screen: brand, model and engine from the catalogue's suggestions, registration number and VIN, Save
        await(() -> top() instanceof SaveVehicleDataFragment && shown(R.id.vin_input));
        pick(R.id.actv_brand_input, "Volks");
        pick(R.id.actv_model_input, "Go");
        pick(R.id.actv_engine_input, "1.6");
        ((EditText) activity.findViewById(R.id.registration_number_input)).setText("WX 12345");
        ((EditText) activity.findViewById(R.id.vin_input)).setText("WVWZZZ1KZAW000001");
        View save = activity.findViewById(R.id.sov_save);
        await(save::isEnabled);
        save.performClick();

        // back in the performance screen with the new car chosen: a test picked, Start is enabled
        await(() -> top() instanceof PerformanceFragment && ((PerformanceFragment) top()).getViewBinding() != null);
        PerformanceBinding choice = (PerformanceBinding) ((PerformanceFragment) top()).getViewBinding();
        await(() -> "Golf".contentEquals(choice.clSelectedVehicleContainer.tvName.getText()));
        choice.clSpeedZeroToSixtyKmh.vTouchFeedback.performClick();
        await(() -> choice.sovStart.getRoot().isEnabled());
        assertNull(activity.getProgressBar());   // no blocking progress left over from the screens passed on the way back

        CarsGetDataModel created = retrofit.create(CarsApi.class).getCars("Bearer " + token, 1, 10).blockingGet().getData().get(0);
        assertEquals("Golf", created.getName());
        assertEquals(Integer.valueOf(1200), created.getMass());
        assertEquals("Volkswagen Golf 1.6 TDI 115 HP", created.getBrand() + " " + created.getModel() + " " + created.getEngine());
        CarModel kept = new CarStoreFacade(new CarStore(app, new DataSource())).getAllObservable(true, null, null).blockingFirst().get(0);
        assertEquals(created.getRemoteId(), (int) kept.getRemoteId());
        assertEquals("WVWZZZ1KZAW000001", kept.getVin());
    }

    /** Types into a dropdown input and picks the first suggestion it lists. */
    private void pick(int id, String typed) {
        AutoCompleteTextView input = activity.findViewById(id);
        input.setText(typed);
        await(() -> input.getAdapter() != null && input.getAdapter().getCount() > 0 && input.isPopupShowing());
        input.getAdapter().getView(0, null, (ViewGroup) input.getParent()).findViewById(R.id.v_touch_overlay).performClick();
    }

    private boolean shown(int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** The drawer's "create vehicle" entry. */
    private View createEntry() {
        for (IDrawerItem<?> item : ((ActivityHomeBinding) activity.getBinding()).mdsvDrawer.getItemAdapter().getAdapterItems()) {
            View row = item instanceof ContainerDrawerItem ? ((ContainerDrawerItem) item).getView() : null;
            if (row != null && row.findViewById(R.id.cl_plus) != null) return row.findViewById(R.id.v_touch_feedback);
        }
        return null;
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
    }
}
