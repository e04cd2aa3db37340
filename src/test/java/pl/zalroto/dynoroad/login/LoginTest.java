/*
 * Drives LoginActivity against a BackendStandIn started fresh for each test. The dynoroad.api.url
 * system property is set to the backend's base URL in setUp and cleared in tearDown. Credentials
 * come from TestSupport.account(). Each test builds the activity through open() and enters text
 * through type(), which both idle the main looper. Results are observed as started intents,
 * toasts, field errors and the stored token.
 */
package pl.zalroto.dynoroad.login;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.magicmotorsport.dynoroad.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Properties;

import backend.BackendStandIn;
import pl.zalroto.dynoroad.db.models.TokenModel;
import pl.zalroto.dynoroad.home.HomeActivity;
import unnamed.DataSource;
import unnamed.TokenStore;
import unnamed.TestSupport;
import unnamed.TokenStoreFacade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.await;

/**
 * The login screen against the backend stand-in: log in, wrong password, empty field, no internet, skip,
 * forgot password and the kit promo.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendStandIn backend;
    private String username;
    private String password;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // The username and password are read from the account properties rather than written in
        // the test.
        Properties account = TestSupport.account();
        username = account.getProperty("username");
        password = account.getProperty("password");
        backend = new BackendStandIn().start(0);
        // Set before any activity is built, so every test sees the backend started for it.
        System.setProperty("dynoroad.api.url", backend.getBaseUrl());
    }

    @After
    public void tearDown() {
        // Stopping the backend and clearing the property keep each test from reaching the previous
        // test's server.
        backend.stop();
        System.clearProperty("dynoroad.api.url");
    }

    /** Runs the main looper (the stores, the backend and the sign-in answer on other threads) until done. */

    private ActivityController<LoginActivity> controller;

    /**
     * The controller is kept in a field so a test can drive the rest of the activity's lifecycle,
     * as the skip test does.
     */
    private void open() {
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling after setText lets any work the text change posted run before the caller checks
     * button state or errors.
     */
    private void type(int field, String text) {
        ((TextInputLayout) activity.findViewById(field)).getEditText().setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The log-in button's clickable text is the tv_name view inside the sov_log_in container.
     */
    private TextView logInButton() {
        return activity.findViewById(R.id.sov_log_in).findViewById(R.id.tv_name);
    }

    @Test
    public void logInStoresTheAccountAndGoesHome() {
        open();
        type(R.id.til_username, username);
        type(R.id.til_password, password);
        logInButton().performClick();

        // A one-element array lets the await lambda keep the intent it found, since a lambda
        // cannot assign a local variable.
        Intent[] home = new Intent[1];
        await(() -> (home[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        TokenModel stored = new TokenStoreFacade(new TokenStore(activity, new DataSource())).getObservable().blockingFirst().get();
        assertEquals(username, stored.getUsername());
        assertEquals(password, stored.getPassword());
        // Besides the credentials, the stored token must carry a non-empty api value, and sign-in
        // must also leave an anonymous Firebase user.
        assertFalse(stored.getApi().isEmpty());
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
    }

    @Test
    public void aScreenBackFromTheBackStackAnswersAClickOnce() {
        // With no active network, a log-in ends in the no-internet toast, which makes each handled
        // click countable.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open();
        Fragment login = activity.getSupportFragmentManager().findFragmentByTag("login");
        // The login fragment is replaced and then brought back from the back stack, which rebuilds
        // its view while keeping the same instance.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_login_container, new Fragment()).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.isVisible());
        type(R.id.til_username, username);
        type(R.id.til_password, password);
        TestSupport.finger(logInButton());

        await(() -> activity.getString(R.string.login_no_internet).equals(ShadowToast.getTextOfLatestToast()));
        // After a further TestSupport.step(1000), the toast count must still be one, so the click
        // was handled once and not once per view rebuild.
        TestSupport.step(1000);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void wrongPasswordShowsItsMessageAndTypingClearsIt() {
        open();
        type(R.id.til_username, username);
        type(R.id.til_password, "not-" + password);
        logInButton().performClick();

        TextInputLayout passwordField = activity.findViewById(R.id.til_password);
        await(() -> passwordField.getError() != null);
        assertEquals(activity.getString(R.string.login_wrong_credentials), passwordField.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Editing either field clears the password error, so the edit here is made to the
        // username.
        type(R.id.til_username, username + "x");
        assertNull(passwordField.getError());
    }

    @Test
    public void logInStaysDisabledWhileAFieldIsEmpty() {
        open();
        type(R.id.til_username, username);
        assertFalse(logInButton().isEnabled());
        type(R.id.til_password, password);
        assertTrue(logInButton().isEnabled());
        // Two spaces count as empty, so whitespace-only input keeps the button disabled.
        type(R.id.til_username, "  ");
        assertFalse(logInButton().isEnabled());
    }

    @Test
    public void withoutInternetTheOfflinePathRuns() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open();
        type(R.id.til_username, username);
        type(R.id.til_password, password);
        logInButton().performClick();

        // The offline path shows the toast, and no activity is started.
        await(() -> activity.getString(R.string.login_no_internet).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void skipGoesHomeWithoutAnAccount() {
        open();
        unnamed.TestSupport.finger(activity.findViewById(R.id.tv_skip));

        Intent[] home = new Intent[1];
        await(() -> (home[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        // Skip also finishes the login activity. The controller then completes its lifecycle.
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void forgotPasswordAndTheKitPromoOpenTheirPages() {
        open();
        // Forgot password sends an ACTION_VIEW intent for the reset page.
        activity.findViewById(R.id.tv_forgot_password).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://accounts.example/passwords/new", page.getDataString());

        // with no measuring device stored, the login screen offers the kit
        Fragment login = activity.getSupportFragmentManager().findFragmentByTag("login");
        // The promo dialog is a child of the login fragment and is shown only when no measuring
        // device is stored, so the test waits for it to appear.
        await(() -> login.getChildFragmentManager().findFragmentByTag("promo_dialog") != null);
        DialogFragment promo = (DialogFragment) login.getChildFragmentManager().findFragmentByTag("promo_dialog");
        assertTrue(promo.getDialog().isShowing());
        View touch = promo.getDialog().findViewById(R.id.v_touch_feedback);
        // Tapping the promo opens the shop page and dismisses the dialog, so its tag lookup
        // returns null.
        touch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://shop.example/en/kit-flex-dynoroad.html", page.getDataString());
        assertNull(login.getChildFragmentManager().findFragmentByTag("promo_dialog"));
    }
}
