package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import backend.BackendStandIn;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.TokenModel;
import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization;
import pl.zalroto.dynoroad.rest.helpers.measurement.RawData;
import pl.zalroto.dynoroad.rest.helpers.measurement.RawDataChunk;
import pl.zalroto.dynoroad.rest.helpers.report.ChartCurveParameters;
import pl.zalroto.dynoroad.rest.helpers.report.LineSize;
import pl.zalroto.dynoroad.rest.helpers.report.LineType;
import pl.zalroto.dynoroad.rest.helpers.report.ResultCurves;
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrder;
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem;
import pl.zalroto.dynoroad.rest.model.AuthorizeBodyModel;
import pl.zalroto.dynoroad.rest.model.CarsCreateModel;
import pl.zalroto.dynoroad.rest.model.CarsGetDataModel;
import pl.zalroto.dynoroad.rest.model.CreateCarBodyModel;
import pl.zalroto.dynoroad.rest.model.CreateMeasurementBodyModel;
import pl.zalroto.dynoroad.rest.model.LoginBodyModel;
import pl.zalroto.dynoroad.rest.model.MeasurementCreateModel;
import pl.zalroto.dynoroad.rest.model.MeasurementsGetDataModel;
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;
import pl.zalroto.dynoroad.rest.model.SettingsModel;
import pl.zalroto.dynoroad.rest.model.UpdateCarBodyModel;
import pl.zalroto.dynoroad.rest.model.VehiclesBrandModel;
import pl.zalroto.dynoroad.rest.model.OpenWeatherModel;
import pl.zalroto.dynoroad.rest.model.CreatePerformanceBodyModel;
import pl.zalroto.dynoroad.rest.model.PerformanceCreateModel;
import pl.zalroto.dynoroad.rest.model.PerformancesGetDataModel;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.HttpException;
import retrofit2.Retrofit;

/** The REST facades against the backend stand-in on loopback, through the app's own ApiModule and providers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestFacadesTest {
    // Plain JVM test: the log lines go to standard output instead of logcat.
    private final Logger logger = new Logger(null) {
        // Both log levels print in the same form, so release and non-release messages alike show
        // up in the test output.
        @Override
        public void logNonProd(String tag, String message) {
            System.out.println(tag + ": " + message);
        }

        @Override
        public void logRelease(String tag, String message) {
            System.out.println(tag + ": " + message);
        }
    };
    /**
     * Trampoline runs the facades' scheduled work on the test thread, so a blocking call returns
     * with the result already delivered.
     */
    private final Scheduler ui = Schedulers.trampoline();
    /**
     * Taken from TestSupport.account in setUp; the tests also derive wrong passwords from the real
     * one.
     */
    private String username;
    private String password;
    private BackendStandIn backend;
    private Retrofit retrofit;
    private TokenStoreFacade tokenStore;
    private AuthServiceFacade auth;

    @Before
    public void setUp() throws Exception {
        Properties account = TestSupport.account();
        username = account.getProperty("username");
        password = account.getProperty("password");
        backend = new BackendStandIn().start(0);
        System.setProperty("dynoroad.api.url", backend.getBaseUrl());
        ApiModule module = new ApiModule();
        retrofit = TestSupport.retrofit(logger);
        Provider<Retrofit> retrofitProvider = () -> retrofit;
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("rest").schemaVersion(77L).build());
        tokenStore = new TokenStoreFacade(new TokenStore(app, new DataSource()));
        auth = new AuthServiceFacade((AuthService) new AuthServiceProvider(module, retrofitProvider).get(), logger, tokenStore, ui);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Logs in through the raw AuthService, saves the token with the credentials in the token store
     * for the facades to use, and returns the token.
     */
    private String logIn() {
        String token = auth.authService.login(new LoginBodyModel(username, password)).blockingGet().getToken();
        tokenStore.saveObservable(new TokenModel(token, password, username)).blockingFirst();
        return token;
    }

    /**
     * A new cars facade over the shared auth facade and token store; retrofit.create supplies the
     * CarsApi implementation.
     */
    private CarsServiceFacade cars() {
        return new CarsServiceFacade(auth, retrofit.create(CarsApi.class), logger, tokenStore, ui);
    }

    /**
     * SettingsServiceFacade takes the logger before the service, unlike the cars facade's argument
     * order.
     */
    private SettingsServiceFacade settings() {
        return new SettingsServiceFacade(auth, logger, retrofit.create(SettingsService.class), tokenStore, ui);
    }

    @Test
    public void loginReturnsToken() {
        assertFalse(logIn().isEmpty());
    }

    @Test
    public void wrongPasswordGivesWrongCredentials() {
        // A password with "not-" in front must be refused with 401; awaitDone limits the wait to
        // five seconds.
        auth.authService.login(new LoginBodyModel(username, "not-" + password)).test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 401);
    }

    @Test
    public void carIsCreatedListedChangedAndDeleted() {
        logIn();
        CarsServiceFacade cars = cars();
        CarsCreateModel created = cars.createObservable(new CreateCarBodyModel("Volkswagen", "2.0 TSI", 4, 1.31f, 1350, "Golf",
                "Golf GTI", null, null, 18f, 40, 225, DriveSystem.fwd, null)).blockingFirst().get();
        assertTrue(created.getBrandLogoUrl().endsWith("volkswagen.png"));
        // The account holds only this car, as the empty list after the delete below shows.
        CarsGetDataModel listed = cars.getObservable().blockingFirst().getData().get(0);
        assertEquals(created.getId(), listed.getRemoteId());
        assertEquals(DriveSystem.fwd, listed.getTrans());

        // Null fields are left as they are; only mass 1450 and name "Golf R" change, and a present
        // Optional means the update went through.
        assertTrue(cars.updateObservable(created.getId(), new UpdateCarBodyModel(null, null, null, null, null, 1450, null, "Golf R",
                null, null, null, null, null, null)).blockingFirst().isPresent());
        CarsGetDataModel changed = cars.getObservable().blockingFirst().getData().get(0);
        assertEquals("Golf R", changed.getName());
        assertEquals(Integer.valueOf(1450), changed.getMass());

        assertTrue(cars.deleteObservable(created.getId()).blockingFirst());
        assertTrue(cars.getObservable().blockingFirst().getData().isEmpty());
        // a car the backend no longer has counts as deleted
        assertTrue(cars.deleteObservable(created.getId()).blockingFirst());
    }

    @Test
    public void measurementIsCreatedListedAndItsReportComesBack() throws Exception {
        logIn();
        // Unlike the other facades, this service also takes the base URL.
        ChartMeasurementService service = new ChartMeasurementService(auth, logger, retrofit.create(MeasurementsApi.class),
                backend.getBaseUrl(), tokenStore, ui);
        // the chart as the app sends it: the device's lines "rpm;hp;Nm;wheel hp;wheel Nm"
        CreateMeasurementBodyModel body = new CreateMeasurementBodyModel("3100;91.50;210.00;78.70;180.60\n5600;152.50;193.90;131.15;166.75\n",
                1.31f, 182, "Run 1", Normalization.din70020, new RawData("1a2b", Collections.singletonList(new RawDataChunk("9f", "AAEC"))),
                17f, "A1B2C3", 21, 45, 225, DriveSystem.fwd, null, 1);
        MeasurementCreateModel created = service.createMeasurement(body).blockingFirst().get();
        assertEquals("Run 1", created.getName());
        // The second run has only the columns "rpm;hp;Nm". Only its remote id is kept, for the
        // comparison report.
        int other = service.createMeasurement(new CreateMeasurementBodyModel("4000;80.00;142.50\n6000;120.25;142.00\n", 1.31f, 182, "Run 2",
                Normalization.din70020, body.getRawData(), 17f, "A1B2C3", 21, 45, 225, DriveSystem.fwd, null, 1)).blockingFirst().get().getRemoteId();

        // The first listed entry is Run 1, as the remote id check shows.
        MeasurementsGetDataModel listed = service.getObservable().blockingFirst().getData().get(0);
        assertEquals(created.getRemoteId(), listed.getRemoteId());
        // The values come from the chart lines. Engine hp is 91.50 at 3100 rpm and 152.50 at 5600
        // rpm, so the maximum is 152.5 at 5600. Wheel Nm is 180.60 against 166.75, so the wheel
        // maximum is 180.6.
        assertEquals(152.5f, listed.getMaxOutputPowerHp(), 0f);
        assertEquals(5600, listed.getEngineRpmAtMaxOutputPower());
        assertEquals(180.6f, listed.getWheelMaxOutputTorqueNm(), 0f);
        assertEquals("1a2b", listed.getRawData().getCrc());

        // Renamed before the report is made, so the report must show "Run 1b".
        assertTrue(service.updateNameObservable(created.getRemoteId(), "Run 1b").blockingFirst());
        assertTrue(service.generateObservable(created.getRemoteId()).blockingFirst().isPresent());
        String chartUrl = service.compareAndGeneratePdfObservable(Arrays.asList(created.getRemoteId(), other), 2)
                .blockingFirst().get().getChartUrl();
        AssetServiceFacade files = (AssetServiceFacade) new ResultWrapperFactory(new AssetServiceFactory(new ApiModule(), () -> retrofit)).get();
        // chartUrl may begin with "/", while the base URL is followed directly by a path elsewhere
        // in these tests. Dropping the leading slash keeps a single slash between them.
        String report = files.downloadObservable(backend.getBaseUrl() + chartUrl.replaceFirst("^/", "")).blockingFirst().get().string();
        assertTrue(report.startsWith("%PDF"));
        // Each run gets a line with its highest engine hp and highest Nm with their rpm. For Run
        // 2, hp is 80.00 at 4000 against 120.25 at 6000, and Nm is 142.50 at 4000 against 142.00
        // at 6000. That gives 120.25 HP at 6000 rpm and 142.5 Nm at 4000 rpm.
        assertTrue(report.contains("Run 1b: 152.5 HP at 5600 rpm, 210.0 Nm at 3100 rpm"));
        assertTrue(report.contains("Run 2: 120.25 HP at 6000 rpm, 142.5 Nm at 4000 rpm"));
    }

    @Test
    public void settingsMakeTheRoundTrip() {
        logIn();
        // One curve set under key "0", with one colour written as rgb() and the other as hex.
        Map<String, ResultCurves> curves = Collections.singletonMap("0", new ResultCurves(
                new ChartCurveParameters("rgb(200,30,40)", LineSize.thick, LineType.solid), new ChartCurveParameters("#1020F0", LineSize.thin, LineType.dashed)));
        // Null settings are left unchanged. Only the order, curves, measurement rpm, company name,
        // normalization, power units and result type are sent.
        SettingsBodyModel sent = new SettingsBodyModel(null, null, null, null, null, null, null, null, ResultsOrder.fromTop, null, curves, null, null,
                null, null, null, null, null, null, null, null, null, null, null, 3200, null, null, null, "Dyno Garage", null,
                Normalization.saeJ1349, EnginePowerUnits.kw, null, PartType.wheels, null);
        assertTrue(settings().updateObservable(sent).blockingFirst().isPresent());
        SettingsModel got = settings().getObservable().blockingFirst().get();
        assertEquals(Integer.valueOf(3200), got.getMeasurementRpm());
        assertEquals("Dyno Garage", got.getChartCompanyName());
        assertEquals(Normalization.saeJ1349, got.getResultNormalization());
        assertEquals(EnginePowerUnits.kw, got.getResultPower());
        assertEquals(PartType.wheels, got.getResultType());
        // Map equality compares entry by entry, so the curves must come back equal to the ones
        // sent.
        assertEquals(curves, got.getChartCurve());
        assertEquals(ResultsOrder.fromTop, got.getChartOrder());
    }

    @Test
    public void expiredTokenIsRenewedThroughRelogin() {
        String first = logIn();
        backend.expireTokens();
        assertTrue(settings().getObservable().blockingFirst().isPresent());
        assertNotEquals(first, tokenStore.getObservable().blockingFirst().get().getApi());
    }

    @Test
    public void failedReloginGivesTheFallbackValue() {
        logIn();
        // An unknown token combined with a changed password, so logging in again also fails.
        tokenStore.saveObservable(new TokenModel("expired", "changed-" + password, username)).blockingFirst();
        assertEquals(Optional.empty(), settings().getObservable().blockingFirst());
        // False here, while deleting a car the backend no longer has gives true in
        // carIsCreatedListedChangedAndDeleted.
        assertFalse(cars().deleteObservable(1).blockingFirst());
    }

    @Test
    public void deviceAuthorizationIsRefused() {
        String token = logIn();
        auth.authService.authorize("Bearer " + token, new AuthorizeBodyModel("A1B2C3", "00:11:22:33:44:55", "192.168.4.2",
                1600000000, 7, 1, "ab12")).test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 401);
    }

    @Test
    public void catalogueListsBrandsWithLogosModelsAndEngines() {
        logIn();
        // The factory takes each dependency as a provider lambda, and its result is cast to the
        // vehicles facade.
        VehiclesServiceFacade vehicles = (VehiclesServiceFacade) new ServiceFactory4(() -> auth, () -> logger, () -> tokenStore, () -> ui,
                () -> retrofit.create(VehiclesApi.class)).get();
        VehiclesBrandModel first = vehicles.getBrands().blockingFirst().getCollection().get(0);
        assertEquals("Audi", first.getName());
        // The brand logo URL points at the xhdpi image.
        assertTrue(first.getLogoUrl().getUrl().endsWith("/xhdpi/audi.png"));
        // Models and engines are both requested by the brand's id.
        assertEquals("A3", vehicles.getModels(first.getId()).blockingFirst().getCollection().get(0).getName());
        assertEquals("1.8 TFSI 180 HP", vehicles.getEngines(first.getId()).blockingFirst().getCollection().get(0).getFullName());
    }

    @Test
    public void thisAppVersionIsUpToDate() {
        // No login is needed: the version checker is built only from the logger and Retrofit.
        VersionChecker checker = (VersionChecker) new LoggedServiceFactory(() -> logger, () -> retrofit.create(ValidateVersionApi.class)).get();
        assertEquals(AppUpdateStatus.upToDate, checker.validateObservable().blockingFirst().get().getStatus());
    }

    @Test
    public void weatherComesFromTheWeatherSetting() {
        System.setProperty("dynoroad.weather.url", backend.getBaseUrl());
        ApiModule module = new ApiModule();
        OpenWeatherService weather = (OpenWeatherService) new WeatherServiceFactory(module,
                new WeatherApiProvider(module, Schedulers::io, () -> logger)).get();
        OpenWeatherModel model = weather.getWeather(52.2, 21.0, "metric").blockingGet();
        // The latitude sent comes back in the model's coordinates.
        assertEquals(52.2f, model.getCoord().getLat(), 0.001f);
        assertEquals(1013.25f, model.getMain().getPressureHPa(), 0.001f);
    }

    @Test
    public void performanceIsCreatedAndListed() {
        logIn();
        // saved at a whole minute: the date the backend writes is still read
        java.time.Instant at = java.time.Instant.parse("2026-12-17T22:31:00Z");
        backend.setClock(java.time.Clock.fixed(at, java.time.ZoneId.systemDefault()));
        ApiModule module = new ApiModule();
        PerformancesPageLoader performances = (PerformancesPageLoader) new MeasurementServiceFactory(() -> auth, () -> logger,
                new PerformanceServiceFactory(module, () -> retrofit), () -> tokenStore, () -> ui).get();
        // 7 comes back as the car id, and 13.9 as the total time in the listing.
        CreatePerformanceBodyModel body = new CreatePerformanceBodyModel(7, Arrays.asList(0f, 100f, 402f), 180, null,
                Arrays.asList(0f, 60f, 100f), Arrays.asList(0f, 5.2f, 13.9f), 402f, 13.9f);
        PerformanceCreateModel created = performances.createObservable(body).blockingFirst().get();
        assertEquals(7, created.getCarId());
        // Once converted to the result model, the creation time in seconds must equal the fixed
        // clock's epoch seconds.
        assertEquals(at.getEpochSecond(), MainViewModel.toResultModel(created).getCreatedTimestampS());
        PerformancesGetDataModel listed = performances.getObservable().blockingFirst().getData().get(0);
        assertEquals(created.getRemoteId(), listed.getRemoteId());
        assertEquals(13.9f, listed.getTotalTimeS(), 0.001f);
    }
}
