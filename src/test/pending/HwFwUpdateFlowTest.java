/*
 * Wires the real client stack to a BackendStandIn server on a loopback port. setUp logs in with
 * the account from the server's own settings file, stores the returned token, and builds
 * FirmwareRepository and HwFwUpdateFlow over it. Each test then gives the flow a serial and a
 * firmware version and watches either the update details or the fetch-failure signal. Every test
 * starts and stops its own server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import backend.BackendStandIn;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.io.FileReader;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.TokenModel;
import pl.zalroto.dynoroad.rest.helpers.report.LineSize;
import pl.zalroto.dynoroad.rest.helpers.report.LineType;
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem;
import pl.zalroto.dynoroad.rest.model.LoginBodyModel;
import pl.zalroto.dynoroad.rest.model.VehiclesBrandLogoUrl;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;

/**
 * The device's firmware check against the backend stand-in, whose list holds firmware 1.0.0: an
 * older device gets that firmware's update details, an up-to-date one a fetch failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HwFwUpdateFlowTest {
    private BackendStandIn backend;
    private HwFwUpdateFlow flow;

    @Before
    public void setUp() throws Exception {
        Properties account = new Properties();
        // This is the file BackendStandIn reads by default, so these credentials are the account
        // its login accepts. The relative path needs the tests to run from the directory holding
        // stubs.
        try (FileReader reader = new FileReader("stubs/backend/backend.properties")) {
            account.load(reader);
        }
        // Port 0 lets the system pick a free port, which baseUrl then carries.
        backend = new BackendStandIn().start(0);
        // Set before the Retrofit client below is created, under the same property name that
        // BackendStandIn.startForApp sets.
        System.setProperty("dynoroad.api.url", backend.getBaseUrl());
        ApiModule module = new ApiModule();
        Logger logger = new Logger();
        Retrofit retrofit = (Retrofit) new ApiClientProvider(module, new ApiBaseUrlProvider(module), Schedulers::io, () -> logger,
                DriveSystem.Adapter::new, LineSize.Adapter::new, LineType.Adapter::new, () -> new VehiclesBrandLogoUrl.Adapter("xhdpi")).get();
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        // A random database name keeps each setUp from seeing tokens saved by an earlier one.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
        TokenStoreFacade tokens = new TokenStoreFacade(new TokenStore(app, new DataSource()));
        // Trampoline runs the facade's scheduled work on the calling thread.
        AuthServiceFacade auth = new AuthServiceFacade(retrofit.create(AuthService.class), logger, tokens, Schedulers.trampoline());
        String username = account.getProperty("username");
        String password = account.getProperty("password");
        // Logs in straight through the service and blocks for the reply. The server answers every
        // /api path other than login and the version check with 401 unless a live token is sent.
        String token = auth.authService.login(new LoginBodyModel(username, password)).blockingGet().getToken();
        tokens.saveObservable(new TokenModel(token, password, username)).blockingFirst();
        FirmwareRepository repository = new FirmwareRepository(auth, retrofit.create(FirmwareService.class), logger, tokens, Schedulers.trampoline());
        // The TestScheduler is never advanced here, so anything the flow schedules on it stays
        // pending.
        flow = new HwFwUpdateFlow(new CommandExecutorProvider2(null, null, null), new DriveRecordFactory(new DriveTypeTranslator()), logger,
                repository, new TestScheduler());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void olderDeviceFirmwareGetsTheNewerFirmwaresUpdateDetails() {
        TestObserver<HwFwUpdateFlow.FwUpdateDetails> updates = flow.observeFwUpdates(
                new HwFwUpdateFlow.FwDetails(new Serial("00a1b2c3"), Version.parse("0.9.0"))).test();

        updates.awaitCount(1);

        HwFwUpdateFlow.FwUpdateDetails details = updates.values().get(0);
        assertEquals(Version.parse("0.9.0"), details.currentVersion);
        assertEquals(Version.parse("1.0.0"), details.updateVersion);
        // The details carry the text of the file that BackendStandIn serves for version 1.0.0 from
        // its firmware folder.
        assertTrue(details.fwData.contains("1.0.0"));
    }

    @Test
    public void upToDateDeviceReportsAFetchFailureAndNoUpdate() {
        // Subscribed before the check starts, so a failure signalled while it runs is not missed.
        TestObserver<Unit> failures = flow.preconfiguredFwDataFetchFailure.test();
        TestObserver<HwFwUpdateFlow.FwUpdateDetails> updates = flow.observeFwUpdates(
                new HwFwUpdateFlow.FwDetails(new Serial("00a1b2c3"), Version.parse("1.0.0"))).test();

        failures.awaitCount(1);

        failures.assertValueCount(1);
        // Gives the flow 200 ms to finish before checking that no update details arrived.
        updates.awaitDone(200, TimeUnit.MILLISECONDS);
        updates.assertNoValues();
    }
}
