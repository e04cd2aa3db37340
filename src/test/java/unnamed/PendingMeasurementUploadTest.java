package unnamed;

import static unnamed.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import backend.BackendStandIn;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;
import pl.zalroto.dynoroad.db.models.TokenModel;
import pl.zalroto.dynoroad.rest.model.LoginBodyModel;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;

/** Saving a pending measurement: created on the backend stand-in, then kept locally under the backend's id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PendingMeasurementUploadTest {
    private BackendStandIn backend;
    private PendingMeasurementUploader uploader;
    private PendingMeasurementResultStoreFacade pendingResults;
    private RealmOwner results;
    private TokenStoreFacade tokens;
    private Retrofit retrofit;

    @Before
    public void setUp() {
        backend = new BackendStandIn().start(0);
        System.setProperty("dynoroad.api.url", backend.getBaseUrl());
        ApiModule module = new ApiModule();
        Logger logger = new Logger();
        retrofit = TestSupport.retrofit(logger);
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        // A random database name gives each test its own Realm file, so the single kept result
        // counted later cannot come from another test.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
        DataSource ds = new DataSource();
        tokens = new TokenStoreFacade(new TokenStore(app, ds));
        pendingResults = new PendingMeasurementResultStoreFacade(app, ds);
        results = new RealmOwner(app, ds);
        // The uploader gets the same token, pending and result facades the test uses, all over one
        // DataSource. What storePending writes is therefore what upload reads, and what upload
        // keeps is what getCarResults returns.
        uploader = new PendingMeasurementUploader(retrofit.create(MeasurementsApi.class), tokens, pendingResults, results,
                new ResultSettingsStoreFacade(app, ds), new NormalizationMapper(new AppAbortHandler(logger)));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private String storePending() {
        RealmList<String> chunks = new RealmList<>();
        chunks.add("MC4wOzAuMDAK");
        RealmList<String> crcs = new RealmList<>();
        crcs.add("1a2b3c4d");
        PendingMeasurementResultModel pending = new PendingMeasurementResultModel(9, 1200, "0.0;0.00\n", "5e6f", 5500, 4000, 5500, 4000, 4,
                1.2f, "", 120f, 170f, 80, 1013.2f, chunks, crcs, "5e6f", 20f, 55, 102f, 144.5f, 16f, 205);
        // The key is set before saving so that it can be returned and later passed to upload.
        String id = pending.setPrimaryKey();
        List<Boolean> saved = new ArrayList<>();
        pendingResults.saveObservable(pending).subscribe(unit -> saved.add(true));
        // The save completes asynchronously, so await blocks until the subscriber has fired;
        // otherwise upload could run before the record exists.
        await(() -> !saved.isEmpty());
        return id;
    }

    @Test
    public void measurementWithoutVehicleIsCreatedOnTheBackendAndKept() throws Exception {
        Properties account = TestSupport.account();
        String token = ((AuthService) retrofit.create(AuthService.class))
                .login(new LoginBodyModel(account.getProperty("username"), account.getProperty("password"))).blockingGet().getToken();
        // Saving this token, with its user name and password, is the only setup step the other
        // test leaves out.
        tokens.saveObservable(new TokenModel(token, account.getProperty("password"), account.getProperty("username"))).blockingFirst();
        String id = storePending();

        List<Optional<Integer>> uploaded = new ArrayList<>();
        // The uploader's result arrives asynchronously, and only the first value emitted is
        // checked.
        uploader.upload(id, "Run 1", "00a1b2c3", 1, null).subscribe(uploaded::add);
        await(() -> !uploaded.isEmpty());
        assertTrue(uploaded.get(0).isPresent());

        List<MeasurementResultModel> kept = new ArrayList<>();
        List<Boolean> read = new ArrayList<>();
        // getCarResults delivers its list through a Kotlin callback, so the lambda must return
        // Unit.INSTANCE. The read flag tells await that the callback has run.
        results.getCarResults(null, list -> {
            kept.addAll(list);
            read.add(true);
            return kotlin.Unit.INSTANCE;
        });
        await(() -> !read.isEmpty());
        assertEquals(1, kept.size());
        // The kept record's remote id must equal the id the upload emitted. For example, an upload
        // emitting Optional.of(5) must leave one result with remote id 5.
        assertEquals((int) uploaded.get(0).get(), kept.get(0).getRemoteId());
        assertEquals("Run 1", kept.get(0).getName());
        // 120f is the value passed to the pending model's constructor in storePending, so this
        // checks that it survived the upload and local save.
        assertEquals(120f, kept.get(0).getMaxOutputPowerHp(), 0.01f);
    }

    @Test
    public void withoutLoginNothingIsSaved() {
        String id = storePending();

        List<Optional<Integer>> uploaded = new ArrayList<>();
        uploader.upload(id, "Run 1", "00a1b2c3", 1, null).subscribe(uploaded::add);
        await(() -> !uploaded.isEmpty());
        // Without a saved token the upload still completes, but it emits an empty Optional.
        assertFalse(uploaded.get(0).isPresent());
    }
}
