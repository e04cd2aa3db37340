/*
 * Drives SplashActivity under Robolectric twice, once with an empty token store and once after a
 * token was saved through TokenStoreFacade, and checks which activity it starts next and that it
 * finishes itself. Both tests wait through nextScreen, which keeps stepping until an Intent has
 * been started.
 */
package pl.zalroto.dynoroad.splash;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


import pl.zalroto.dynoroad.db.models.TokenModel;
import pl.zalroto.dynoroad.home.HomeActivity;
import pl.zalroto.dynoroad.login.LoginActivity;
import unnamed.DataSource;
import unnamed.TokenStore;
import unnamed.TokenStoreFacade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: App builds its graph, the splash checks the stored account and moves on.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * The stores answer on their own thread, so the main looper is run until the splash moves on.
     */
    private static Intent nextScreen(SplashActivity splash) {
        // Gives up after 50 rounds of TestSupport.step(100); getNextStartedActivity returns null
        // until some activity has been started and removes the Intent it returns.
        for (int i = 0; i < 50; i++) {
            unnamed.TestSupport.step(100);
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("the splash did not move on");
    }

    @Test
    public void withNothingStoredTheSplashGoesToLogin() {
        // setup() runs create, start and resume at once, so the splash starts its check with
        // nothing stored.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(LoginActivity.class.getName(), nextScreen(splash.get()).getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void withAStoredTokenAndRememberAccountTheSplashGoesHome() {
        // Only create() here, so the token can be saved before start and resume; blockingFirst
        // waits for the save to finish, and the token is in the store before the activity goes on.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
        new TokenStoreFacade(new TokenStore(splash.get(), new DataSource()))
                .saveObservable(new TokenModel("token", "secret", "driver")).blockingFirst();
        splash.start().resume();

        assertEquals(HomeActivity.class.getName(), nextScreen(splash.get()).getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
