/*
 * Checks that CarsFetchViewModel's sync replaces the local Realm's cars, measurements and
 * performances with what a locally started backend holds. setUp logs in with the test account,
 * stores the token, and builds every store, service and the view model on one Retrofit and a
 * trampoline scheduler. The test seeds a stale car and performance locally, creates a car, two
 * measurements and a performance on the backend, then subscribes to the progress streams before
 * awaiting syncCompletedObservable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import backend.BackendStandIn;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultModel;
import pl.zalroto.dynoroad.db.models.TokenModel;
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem;
import pl.zalroto.dynoroad.rest.model.CreateCarBodyModel;
import pl.zalroto.dynoroad.rest.model.CreatePerformanceBodyModel;
import pl.zalroto.dynoroad.rest.model.LoginBodyModel;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;

/** Re-downloading the cloud data: the local cars, measurements and performances become the backend stand-in's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataSyncTest {
    private final Logger logger = new Logger();
    /**
     * Trampoline runs each ui step on the calling thread, so observers here see values without a
     * looper.
     */
    private final Scheduler ui = Schedulers.trampoline();
    private BackendStandIn backend;
    private String token;
    private CarStoreFacade carStore;
    private RealmOwner resultStore;
    private PerformanceResultStoreFacade performanceStore;
    private CarsServiceFacade carsService;
    private PerformancesPageLoader performanceService;
    private CarsFetchViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        Properties account = TestSupport.account();
        // The URL the backend reports is written to the API property before any client below is
        // created.
        backend = new BackendStandIn().start(0);
        System.setProperty("dynoroad.api.url", backend.getBaseUrl());
        ApiModule module = new ApiModule();
        Retrofit retrofit = TestSupport.retrofit(logger);
        Provider<Retrofit> retrofitProvider = () -> retrofit;
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
        DataSource ds = new DataSource();
        TokenStoreFacade tokenStore = new TokenStoreFacade(new TokenStore(app, ds));
        AuthServiceFacade auth = new AuthServiceFacade((AuthService) new AuthServiceProvider(module, retrofitProvider).get(), logger, tokenStore, ui);
        String password = account.getProperty("password");
        // Logs in through the raw service rather than the facade; the token is kept for posting
        // measurements directly and also saved in the token store the facades are given.
        token = auth.authService.login(new LoginBodyModel(account.getProperty("username"), password)).blockingGet().getToken();
        tokenStore.saveObservable(new TokenModel(token, password, account.getProperty("username"))).blockingFirst();

        carStore = new CarStoreFacade(new CarStore(app, ds));
        resultStore = new RealmOwner(app, ds);
        performanceStore = new PerformanceResultStoreFacade(app, ds);
        carsService = new CarsServiceFacade(auth, retrofit.create(CarsApi.class), logger, tokenStore, ui);
        performanceService = new PerformancesPageLoader(auth, logger, retrofit.create(PerformanceService.class), tokenStore, ui);
        // All services share the logged-in AuthServiceFacade and token store; the chart service
        // also gets the backend's base URL.
        viewModel = new CarsFetchViewModel(carStore, carsService, new MeasurementResultStoreFacade(resultStore),
                new ChartMeasurementService(auth, logger, retrofit.create(MeasurementsApi.class), backend.getBaseUrl(), tokenStore, ui),
                performanceStore, performanceService, ui);
    }

    @After
    public void tearDown() {
        // Stops the backend after each test, as setUp starts a new one.
        backend.stop();
    }

    @Test
    public void localDataIsReplacedWithTheBackendsShowingProgress() throws Exception {
        // Here before the sync: a car the backend does not have, and a result of it.
        CarModel stale = new CarModel();
        // Remote id 999, and the performance 998 tied to it below, are absent from the backend, so
        // the checks at the end show both removed.
        stale.setRemoteId(999);
        stale.setName("Old car");
        carStore.saveAllObservable(Collections.singletonList(stale)).blockingFirst();
        PerformanceResultModel stalePerformance = new PerformanceResultModel();
        stalePerformance.setRemoteId(998);
        stalePerformance.setCarRemoteId(999);
        performanceStore.saveAllObservable(Collections.singletonList(stalePerformance)).blockingFirst();

        // Creates the car on the backend; its name "Golf GTI", registration "WX 12345" and drive
        // system fwd are what the local copy must carry afterwards.
        int carId = carsService.createObservable(new CreateCarBodyModel("Volkswagen", "2.0 TSI", 4, 1.31f, 1350, "Golf",
                "Golf GTI", null, "WX 12345", 18f, 40, 225, DriveSystem.fwd, null)).blockingFirst().get().getId();
        // The chart data's first row holds 150.5 in its second field, the maximum power read back
        // below; "DIN 70020" comes back as normalization 1.
        TestSupport.postMeasurement(backend.getBaseUrl(), token, "{\"name\":\"Run 1\",\"car_id\":" + carId + ",\"normalization\":\"DIN 70020\",\"data\":\"5500;150.5;195.0\\n4000;120.0;250.0\\n\"}");
        // No data field, so this measurement has no chart and must be left out after the sync.
        TestSupport.postMeasurement(backend.getBaseUrl(), token, "{\"name\":\"No chart\",\"car_id\":" + carId + "}");
        // The 7.5 passed here is the total time checked at the end.
        performanceService.createObservable(new CreatePerformanceBodyModel(carId, Arrays.asList(0f, 100f), 120, null,
                Arrays.asList(0f, 100f), Arrays.asList(0f, 7.5f), 100f, 7.5f)).blockingFirst().get();

        // Both observers subscribe before the sync is awaited, so they catch every progress value
        // it emits.
        TestObserver<kotlin.Unit> spinner = viewModel.indeterminateProgressObservable.test();
        TestObserver<Integer> progress = viewModel.determinateProgressObservable.test();
        // Waits up to 10 seconds for the sync to complete, expecting exactly one completion value.
        viewModel.syncCompletedObservable.test().awaitDone(10, TimeUnit.SECONDS).assertValueCount(1);

        assertTrue(spinner.values().size() >= 2);
        // Determinate progress must step through 40, 80 and 100 exactly, in that order.
        assertEquals(Arrays.asList(40, 80, 100), progress.values());
        List<CarModel> cars = carStore.getAllObservable(null, null, null).blockingFirst();
        // Only the backend's car is left: the stale remote id 999 is gone.
        assertEquals(1, cars.size());
        assertEquals(carId, cars.get(0).getRemoteId());
        assertEquals("Golf GTI", cars.get(0).getName());
        assertEquals("WX 12345", cars.get(0).getRegistrationNumber());
        assertEquals(Integer.valueOf(DriveSystem.fwd.getRaw()), cars.get(0).getTransmission());
        List<MeasurementResultModel> measurements = new MeasurementResultStoreFacade(resultStore).getCarResults(carId).blockingFirst();
        assertEquals("only the measurement with chart data is kept", 1, measurements.size());
        assertEquals("Run 1", measurements.get(0).getName());
        assertEquals(150.5f, measurements.get(0).getMaxOutputPowerHp(), 0.01f);
        assertEquals(Integer.valueOf(1), measurements.get(0).getNormalization());
        // The list read here holds one performance, of the backend car, so the stale 998 is gone
        // too.
        List<PerformanceResultModel> performances = performanceStore.getCarResultsObservable(null).blockingFirst();
        assertEquals(1, performances.size());
        assertEquals(carId, performances.get(0).getCarRemoteId());
        assertEquals(7.5f, performances.get(0).getTotalTimeS(), 0.01f);
    }
}
