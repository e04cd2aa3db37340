package pl.zalroto.dynoroad.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static unnamed.TestSupport.await;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import com.magicmotorsport.dynoroad.R;
import org.junit.Test;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.rest.model.CarsGetDataModel;
import unnamed.CarStore;
import unnamed.CarStoreFacade;
import unnamed.CarsApi;
import unnamed.DataSource;
import unnamed.PerformanceBinding;
import unnamed.SavedRunsWalk;

/**
 * A vehicle added from the performance screen alone (the drawer's "+", its data, calibration, the save screen): created
 * on the backend, kept here, and back in the performance screen as its chosen vehicle, so Start can be pressed.
 */
public class PerformanceVehicleAddTest extends SavedRunsWalk {
    @Test
    public void aVehicleAddedAfterCalibrationIsSavedAndChosen() throws Exception {
        logIn();
        home(true);
        openPerformance();
        // "select from your vehicles", the drawer's "+" entry; the vehicle's data, Next, automatic calibration, Confirm
        addGolf();

        // the save screen: brand, model and engine from the catalogue's suggestions, registration number and VIN, Save
        pick(R.id.actv_brand_input, "Volks");
        pick(R.id.actv_model_input, "Go");
        pick(R.id.actv_engine_input, "1.6");
        ((EditText) activity.findViewById(R.id.registration_number_input)).setText("WX 12345");
        ((EditText) activity.findViewById(R.id.vin_input)).setText("WVWZZZ1KZAW000001");
        View save = activity.findViewById(R.id.sov_save);
        await(save::isEnabled);
        save.performClick();

        // back in the performance screen with the new car chosen: a test picked, Start is enabled
        PerformanceBinding choice = golfChosen();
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
}
