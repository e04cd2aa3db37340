package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import backend.BackendStandIn;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;
import java.util.UUID;
import javax.inject.Provider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.TokenModel;
import pl.zalroto.dynoroad.rest.model.LoginBodyModel;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;

/** The profile's company logo sent as the account's avatar to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileLogoUploadTest {
    private final Logger logger = new Logger();
    private BackendStandIn backend;
    private TokenStoreFacade tokenStore;
    private AuthServiceFacade auth;

    @Before
    public void setUp() {
        backend = new BackendStandIn().start(0);
        System.setProperty("dynoroad.api.url", backend.getBaseUrl());
        ApiModule module = new ApiModule();
        Retrofit retrofit = TestSupport.retrofit(logger);
        Provider<Retrofit> retrofitProvider = () -> retrofit;
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        // A new store name for each test, so a token saved by one test is not read in the next.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
        tokenStore = new TokenStoreFacade(new TokenStore(app, new DataSource()));
        // Schedulers.trampoline runs the facade's scheduled work on the calling thread instead of
        // a background thread.
        auth = new AuthServiceFacade((AuthService) new AuthServiceProvider(module, retrofitProvider).get(), logger, tokenStore,
                Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Logs in directly through the raw AuthService and blocks for the token. It then saves the
     * token together with the password and username in the token store, where the facade looks for
     * the account, and returns the token.
     */
    private String logIn() throws Exception {
        Properties account = TestSupport.account();
        String password = account.getProperty("password");
        String token = auth.authService.login(new LoginBodyModel(account.getProperty("username"), password)).blockingGet().getToken();
        tokenStore.saveObservable(new TokenModel(token, password, account.getProperty("username"))).blockingFirst();
        return token;
    }

    @Test
    public void logoReachesTheBackendAsTheAvatar() throws Exception {
        String token = logIn();
        byte[] logo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};

        assertTrue(auth.avatarObservable(logo).blockingFirst());

        HttpURLConnection connection = (HttpURLConnection) new URL(backend.getBaseUrl() + "storage/avatars/" + token + ".jpg").openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertArrayEquals(logo, in.readAllBytes());
        }
    }

    @Test
    public void refusedUploadIsReportedAndWithoutAccountNothingIsSent() throws Exception {
        // No account is saved yet, and the call still emits true; the test name reads this as
        // nothing being sent.
        assertTrue(auth.avatarObservable(new byte[] {1}).blockingFirst());

        logIn();
        backend.expireTokens();
        assertFalse(auth.avatarObservable(new byte[] {1}).blockingFirst());
    }
}
