package pl.zalroto.dynoroad.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.magicmotorsport.dynoroad.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pl.zalroto.dynoroad.app.App;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultModel;
import pl.zalroto.dynoroad.db.models.TokenModel;
import pl.zalroto.dynoroad.home.HomeActivity;
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem;
import pl.zalroto.dynoroad.rest.model.CarsGetDataModel;
import pl.zalroto.dynoroad.rest.model.CreateCarBodyModel;
import pl.zalroto.dynoroad.rest.model.LoginBodyModel;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;
import unnamed.AuthService;
import unnamed.CarStore;
import unnamed.CarStoreFacade;
import unnamed.CarsApi;
import unnamed.DataSource;
import unnamed.DataSyncDialogFragment;
import unnamed.MeasurementResultStoreFacade;
import unnamed.ModelStoreKt;
import unnamed.PerformanceResultStoreFacade;
import unnamed.RealmOwner;
import unnamed.TestSupport;
import unnamed.TokenStore;
import unnamed.TokenStoreFacade;

/** "My vehicles", opened from the home tile as a user does, against the backend stand-in and the local stores. */
@RunWith(RobolectricTestRunner.class)
public class VehiclesScreenTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets a fresh backend.
     */
    private BackendStandIn backend;
    private Retrofit retrofit;
    private String token;
    /**
     * Shared with car(), which saves every created car into this local store.
     */
    private CarStoreFacade cars;
    /**
     * Owns the local measurement results; measurement() writes to it and tests read results back
     * through it.
     */
    private RealmOwner measurements;
    private HomeActivity activity;
    /**
     * Backend ids of two cars, kept so tests can match rows and backend records after edits or
     * deletes.
     */
    private int civic;
    private int bmw;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.startForApp();
        App app = (App) RuntimeEnvironment.getApplication();
        app.initRealm();
        DataSource ds = new DataSource();
        cars = new CarStoreFacade(new CarStore(app, ds));
        measurements = new RealmOwner(app, ds);
        PerformanceResultStoreFacade performances = new PerformanceResultStoreFacade(app, ds);
        // Each clear is awaited before anything is saved, so earlier local data cannot leak into
        // the row counts.
        cars.clearObservable().blockingFirst();
        new MeasurementResultStoreFacade(measurements).clearObservable().blockingFirst();
        performances.clearObservable().blockingFirst();

        Properties account = TestSupport.account();
        retrofit = TestSupport.retrofit(new Logger());
        String password = account.getProperty("password");
        // The returned token goes into the "Bearer" header of every later CarsApi call.
        token = retrofit.create(AuthService.class).login(new LoginBodyModel(account.getProperty("username"), password)).blockingGet().getToken();
        // Saves the token together with the account credentials, so the app can call the backend
        // for the same account.
        new TokenStoreFacade(new TokenStore(app, ds)).saveObservable(new TokenModel(token, password, account.getProperty("username"))).blockingFirst();

        // The counts the tests expect follow from this data. Audi has two measurements plus one
        // performance (3), Civic has one measurement (1), and BMW has none (0).
        int audi = car("Audi A4", 300L);
        bmw = car("BMW M3", 100L);
        civic = car("Civic", 200L);
        measurement(1, audi);
        measurement(2, audi);
        measurement(3, civic);
        PerformanceResultModel performance = new PerformanceResultModel();
        performance.setRemoteId(1);
        performance.setCarRemoteId(audi);
        performances.saveAllObservable(Collections.singletonList(performance)).blockingFirst();

        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The tile appears asynchronously after setup, so the click waits for it.
        TestSupport.await(() -> activity.findViewById(R.id.v_analysis_touch_feedback) != null);
        activity.findViewById(R.id.v_analysis_touch_feedback).performClick();
        // Every test starts only once the vehicles list exists.
        TestSupport.await(() -> activity.findViewById(R.id.rv_cars) != null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A car created on the backend and kept here under the backend's id. */
    private int car(String name, long updatedS) {
        // Creates the car with fixed specs and only the name varying. The returned id becomes the
        // local remoteId, which lets local and backend records be matched.
        int id = retrofit.create(CarsApi.class).createCar("Bearer " + token, new CreateCarBodyModel(null, null, 4, 1.3f, 1300, null, name,
                null, null, 17f, 45, 225, DriveSystem.fwd, null)).blockingGet().getId();
        CarModel car = new CarModel();
        car.setRemoteId(id);
        car.setName(name);
        // Per-car timestamps (Audi 300, Civic 200, BMW 100) that the sort options are checked
        // against.
        car.setLastMeasurementUpdatedTimestampS(updatedS);
        cars.saveAllObservable(Collections.singletonList(car)).blockingFirst();
        return id;
    }

    private void measurement(int id, int carId) {
        MeasurementResultModel result = new MeasurementResultModel();
        result.setRemoteId(id);
        result.setCarRemoteId(carId);
        // Wraps the callback-based save in an observable, and blockingFirst waits for it to finish
        // before setUp continues.
        ModelStoreKt.storeUnitObservable(done -> {
            measurements.save(result, done);
            return kotlin.Unit.INSTANCE;
        }).blockingFirst();
    }

    /** The rows shown: "name: results" each. */
    private List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.rv_cars);
        // An exact 480x2000 measure and layout makes the RecyclerView attach its rows. Only rows
        // that fit in that height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Builds a row string such as "Civic: Results: 1" from the name view and the
            // results-count view.
            rows.add(((TextView) row.findViewById(R.id.tv_car_name)).getText() + ": " + ((TextView) row.findViewById(R.id.tv_results_count)).getText());
        }
        return rows;
    }

    private void showsRows(String... expected) {
        // Polls until the laid-out rows match, because the list is filled asynchronously.
        TestSupport.await(() -> rows().equals(Arrays.asList(expected)));
    }

    @Test
    public void myVehiclesShowTheirResultCountsAndAreSearchedAndSorted() {
        showsRows("Civic: Results: 1", "BMW M3: Results: 0", "Audi A4: Results: 3");

        // After the A-Z option the rows are in alphabetical order by name.
        activity.findViewById(R.id.tv_search_option_az).performClick();
        showsRows("Audi A4: Results: 3", "BMW M3: Results: 0", "Civic: Results: 1");
        activity.findViewById(R.id.tv_search_option_up).performClick();
        // After the up option the order follows the timestamps ascending: BMW 100, Civic 200, Audi
        // 300.
        showsRows("BMW M3: Results: 0", "Civic: Results: 1", "Audi A4: Results: 3");

        ((EditText) activity.findViewById(R.id.et_search)).setText("bmw");
        showsRows("BMW M3: Results: 0");
    }

    @Test
    public void aVehicleIsEditedWithTheCataloguesNamesAndSent() {
        showsRows("Civic: Results: 1", "BMW M3: Results: 0", "Audi A4: Results: 3");
        ((RecyclerView) activity.findViewById(R.id.rv_cars)).getChildAt(1).findViewById(R.id.tv_edit).performClick();
        // The edit form opens asynchronously, so the test waits until the name field is on screen.
        TestSupport.await(() -> activity.findViewById(R.id.tiet_name_input) != null && activity.findViewById(R.id.tiet_name_input).isShown());
        ((EditText) activity.findViewById(R.id.tiet_name_input)).setText("BMW 330d");
        pick(R.id.actv_brand_input, "BM");
        pick(R.id.actv_model_input, "3");
        pick(R.id.actv_engine_input, "330");
        View save = activity.findViewById(R.id.sov_save);
        // Save stays disabled until the form is complete, so the click waits for it to become
        // enabled.
        TestSupport.await(save::isEnabled);
        save.performClick();

        TestSupport.await(() -> activity.findViewById(R.id.rv_cars) != null && rows().contains("BMW 330d: Results: 0"));
        // Reads the cars back from the backend and picks the edited one by its id. This checks
        // that the catalogue names were actually sent, not only shown locally.
        CarsGetDataModel sent = retrofit.create(CarsApi.class).getCars("Bearer " + token, 1, 25).blockingGet().getData().stream()
                .filter(car -> car.getRemoteId() == bmw).findFirst().get();
        assertEquals("BMW 330d: BMW 3 Series 330d 258 HP", sent.getName() + ": " + sent.getBrand() + " " + sent.getModel() + " " + sent.getEngine());
    }

    /** Types into a dropdown input and picks the first of the catalogue's suggestions it lists. */
    private void pick(int id, String typed) {
        AutoCompleteTextView input = activity.findViewById(id);
        // Focus comes first, so the typed text can bring up the suggestion popup.
        input.requestFocus();
        input.setText(typed);
        // Suggestions arrive asynchronously. The wait needs a non-empty adapter and a visible
        // popup before anything is selected.
        TestSupport.await(() -> input.getAdapter() != null && input.getAdapter().getCount() > 0 && input.isPopupShowing());
        input.setListSelection(0);
        // Completes with the selected first suggestion, as a user tap on it would.
        input.performCompletion();
    }

    @Test
    public void aVehicleIsDeletedWithItsResultsAfterConfirming() {
        showsRows("Civic: Results: 1", "BMW M3: Results: 0", "Audi A4: Results: 3");
        RecyclerView list = activity.findViewById(R.id.rv_cars);
        // Row 0 is Civic in the initial order.
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // the latest dialog shown (Home's GPS-data question went with Home's view)
        TestSupport.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button confirms the delete.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Civic's row is gone and the other counts are unchanged.
        showsRows("BMW M3: Results: 0", "Audi A4: Results: 3");
        // Civic's local results are deleted along with the car.
        assertTrue(new MeasurementResultStoreFacade(measurements).getCarResults(civic).blockingFirst().isEmpty());
        // Three cars were created in setUp, and one is removed on the backend too, which leaves
        // two.
        assertEquals(2, retrofit.create(CarsApi.class).getCars("Bearer " + token, 1, 25).blockingGet().getData().size());
    }

    /** Sync: the vehicles and results kept with the account replace the local ones, the list is read again. */
    @Test
    public void syncDownloadsTheAccountsVehiclesAndResultsAgain() throws Exception {
        showsRows("Civic: Results: 1", "BMW M3: Results: 0", "Audi A4: Results: 3");
        // Posts a measurement for Civic only on the backend, so the local stores do not have it
        // before sync.
        TestSupport.postMeasurement(backend.getBaseUrl(), token, "{\"name\":\"Run 1\",\"car_id\":" + civic
                + ",\"normalization\":\"DIN 70020\",\"data\":\"5500;150.5;195.0\\n4000;120.0;250.0\\n\"}");

        activity.findViewById(R.id.tv_sync).performClick();
        AnalysisFragment analysis = (AnalysisFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
        // The sync dialog must appear first, so the next wait does not pass before sync has
        // started.
        TestSupport.await(() -> analysis.getChildFragmentManager().findFragmentByTag(AnalysisFragment.DATA_SYNC_DIALOG_TAG) instanceof DataSyncDialogFragment);

        // The dialog disappearing marks the end of the sync.
        TestSupport.await(() -> analysis.getChildFragmentManager().findFragmentByTag(AnalysisFragment.DATA_SYNC_DIALOG_TAG) == null);
        // Audi drops from 3 to 0 because its results existed only locally. Civic's 1 is now the
        // posted run.
        showsRows("Civic: Results: 1", "BMW M3: Results: 0", "Audi A4: Results: 0");
        // The Civic result is the backend's "Run 1", confirming the local data was replaced.
        assertEquals("Run 1", new MeasurementResultStoreFacade(measurements).getCarResults(civic).blockingFirst().get(0).getName());
    }
}
