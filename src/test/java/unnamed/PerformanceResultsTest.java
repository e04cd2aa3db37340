package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.TestSupport.await;

import android.app.Application;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.magicmotorsport.dynoroad.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.TokenModel;
import pl.zalroto.dynoroad.home.HomeActivity;
import pl.zalroto.dynoroad.rest.model.LoginBodyModel;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;

/** A finished performance run saved on the backend stand-in and kept, then shown in the results' Performance tab. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceResultsTest {
    private BackendStandIn backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void savedRunIsShownInThePerformanceTab() throws Exception {
        backend = new BackendStandIn().start(0);
        System.setProperty("dynoroad.api.url", backend.getBaseUrl());
        // HomeActivity is built through its setup lifecycle so that its container exists for the
        // fragment added later.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Application app = activity.getApplication();
        Logger logger = new Logger();
        Retrofit retrofit = TestSupport.retrofit(logger);
        Properties account = TestSupport.account();
        String user = account.getProperty("username"), password = account.getProperty("password");
        // The facade reuses the same Retrofit client. Its authService is called directly below to
        // get a token synchronously.
        AuthServiceFacade auth = new AuthServiceFacade(retrofit.create(AuthService.class), logger,
                new TokenStoreFacade(new TokenStore(app, new DataSource())), AndroidSchedulers.mainThread());
        String token = auth.authService.login(new LoginBodyModel(user, password)).blockingGet().getToken();
        // A second TokenStoreFacade, over a new DataSource, saves the token and is then handed to
        // the page loader.
        TokenStoreFacade tokens = new TokenStoreFacade(new TokenStore(app, new DataSource()));
        tokens.saveObservable(new TokenModel(token, password, user)).blockingFirst();
        CarModel car = new CarModel();
        // Both the save and the fragment use this one car.
        car.setRemoteId(4711);

        // The last constructor slots get a supplier that returns null and an input that never
        // emits.
        MainViewModel run = new MainViewModel(new PerformancesPageLoader(auth, logger, retrofit.create(PerformanceService.class), tokens,
                AndroidSchedulers.mainThread()), new PerformanceResultStoreFacade(app, new DataSource()), () -> null, AndroidSchedulers.mainThread(),
                Observable.never());
        List<Boolean> saved = new ArrayList<>();
        run.getPerformanceSavedSuccessfullyObservable().subscribe(saved::add);
        // Ten times are given for 0-100 km/h with top speed 104. The last time, 8.5 s, is what the
        // list later shows as the duration.
        run.savePerformanceAndFinish(car, SpeedRange.ZeroToHundred.INSTANCE,
                Arrays.asList(0.4f, 0.9f, 1.5f, 2.2f, 3.0f, 3.9f, 4.9f, 6.0f, 7.2f, 8.5f), null, 104f);
        // The save completes asynchronously, so await waits for the success emission before the
        // fragment is added.
        await(() -> !saved.isEmpty());

        activity.getSupportFragmentManager().beginTransaction().add(R.id.fl_home_container, PerformancesFragment.Companion.newInstance(car))
                .commitNow();
        RecyclerView list = activity.findViewById(R.id.rv_performances);
        // The fragment fills its rows asynchronously; exactly one child means the single saved run
        // arrived.
        await(() -> list.getChildCount() == 1);
        assertEquals("0-100 km/h", ((TextView) list.getChildAt(0).findViewById(R.id.tv_target)).getText().toString());
        // The duration is shown with two decimals, so 8.5 becomes 8.50 s.
        assertEquals("8.50 s", ((TextView) list.getChildAt(0).findViewById(R.id.tv_duration)).getText().toString());
    }
}
