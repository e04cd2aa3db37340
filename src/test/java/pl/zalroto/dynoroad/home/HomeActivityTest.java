/*
 * Robolectric tests that drive HomeActivity as a user would and read the result back from its
 * views, fragments and view model. The activity is built with setup(), and the tests call settle()
 * before they inspect anything, because the stores answer from another thread. Drawer navigation
 * bypasses the widget: each entry is found by its icon id, and the drawer's click listener is
 * called directly. Wi-Fi changes arrive as application broadcasts. Location permission, GPS and
 * the review flow are driven through Robolectric shadows, and BackendStandIn serves the weather.
 * ShadowReviewManagerFactory holds a static list that records each activity the review flow was
 * launched on.
 */
package pl.zalroto.dynoroad.home;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import org.junit.Test;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import backend.BackendStandIn;
import io.reactivex.rxjava3.observers.TestObserver;
import org.robolectric.shadows.ShadowActivity;
import unnamed.TestSupport;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import pl.zalroto.dynoroad.app.App;
import pl.zalroto.dynoroad.db.models.TokenModel;
import unnamed.ActivityHomeBinding;
import unnamed.DataSource;
import unnamed.TokenStore;
import unnamed.TokenStoreFacade;
import unnamed.GpsDataPermissionDialog;
import unnamed.GpsDataPermissionDialogFragmentHelper;
import unnamed.HomeFragment;
import unnamed.SettingsFragment;
import unnamed.LoginFragment;
import unnamed.MeasurementVehiclesStartFragment;
import pl.zalroto.dynoroad.analysis.AnalysisFragment;
import pl.zalroto.dynoroad.performance.PerformanceFragment;
import com.magicmotorsport.dynoroad.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen: the home fragment, the drawer's navigation and the Wi-Fi banner.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Runs the main looper while the stores answer from their own thread.
     */
    private static void settle() {
        // A fixed count of twenty TestSupport.step(100) calls bounds the wait. Work that arrives
        // after the last step is not waited for, which is why the weather checks use
        // TestSupport.await instead.
        for (int i = 0; i < 20; i++) {
            TestSupport.step(100);
        }
    }

    /**
     * Reads whichever fragment the home container currently holds. It reflects a navigation only
     * after that transaction has run, so callers settle first.
     */
    private static Fragment top(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(com.magicmotorsport.dynoroad.R.id.fl_home_container);
    }


    /**
     * With no device selected the banner tracks the broadcast state: WIFI_STATE_ENABLED shows it,
     * and WIFI_STATE_DISABLED hides it with GONE rather than INVISIBLE.
     */
    @Test
    public void theWifiBannerShowsWhileWifiIsOnAndNoDeviceIsSelected() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        // The binding from getBinding is cast to ActivityHomeBinding so the test can reach the
        // root of the included banner layout.
        View banner = ((ActivityHomeBinding) controller.get().getBinding()).clTurnOffWifi.getRoot();

        sendWifiState(WifiManager.WIFI_STATE_ENABLED);
        assertEquals(View.VISIBLE, banner.getVisibility());

        sendWifiState(WifiManager.WIFI_STATE_DISABLED);
        assertEquals(View.GONE, banner.getVisibility());
    }

    /**
     * The token is saved before the activity is built, so Home starts with an account and lists
     * the sign-out entry. blockingFirst makes the save finish before launch.
     */
    @Test
    public void logOutFromTheDrawerWipesTheAccount() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.initRealm();
        TokenStoreFacade tokens = new TokenStoreFacade(new TokenStore(app, new DataSource()));
        tokens.saveObservable(new TokenModel("token", "secret", "driver")).blockingFirst();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        assertTrue(hasDrawerEntry(activity, com.magicmotorsport.dynoroad.R.drawable.ic_drawer_sign_out));

        tapDrawerEntry(activity, com.magicmotorsport.dynoroad.R.drawable.ic_drawer_sign_out);
        settle();
        // After sign-out the stored token reads back as an empty Optional. The drawer has also
        // been rebuilt without its sign-out entry.
        assertFalse(tokens.getObservable().blockingFirst().isPresent());
        assertFalse(hasDrawerEntry(activity, com.magicmotorsport.dynoroad.R.drawable.ic_drawer_sign_out));
    }

    /**
     * Compares each adapter item's identifier with a drawable id, because the drawer keys its
     * entries by their icon. Returns false when nothing matches.
     */
    private static boolean hasDrawerEntry(HomeActivity activity, int icon) {
        for (IDrawerItem<?> item : ((ActivityHomeBinding) activity.getBinding()).mdsvDrawer.getItemAdapter().getAdapterItems()) {
            if (item.getIdentifier() == icon) return true;
        }
        return false;
    }

    /** The GPS-data question Home asks at its start while GPS data is not allowed. */
    private static GpsDataPermissionDialog gpsDataDialog(HomeActivity activity) {
        // The question is looked up among Home's child fragments rather than the activity's. The
        // lookup returns null once the question is dismissed, which is what the callers assert.
        return (GpsDataPermissionDialog) top(activity).getChildFragmentManager().findFragmentByTag(GpsDataPermissionDialogFragmentHelper.TAG);
    }

    /**
     * Home is captured before the click, so the check after dismissal inspects the same fragment
     * instance.
     */
    @Test
    public void homeAsksForGpsDataAtItsStartAndDoNotAllowClosesTheQuestion() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        Fragment home = top(activity);
        GpsDataPermissionDialog dialog = gpsDataDialog(activity);
        assertTrue(dialog.getDialog().isShowing());

        dialog.getViewBinding().tvDoNotAllow.performClick();
        settle();
        assertNull(home.getChildFragmentManager().findFragmentByTag(GpsDataPermissionDialogFragmentHelper.TAG));
    }

    /**
     * Drawer entries are identified by their icon; a tap reaches the drawer's click listener.
     */
    private static void tapDrawerEntry(HomeActivity activity, int icon) {
        MaterialDrawerSliderView drawer = ((ActivityHomeBinding) activity.getBinding()).mdsvDrawer;
        java.util.List<IDrawerItem<?>> items = drawer.getItemAdapter().getAdapterItems();
        // The loop does not stop at the first match, so every item with that identifier is clicked
        // once.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getIdentifier() == icon) {
                // The listener receives a null view, the item and its adapter position.
                drawer.getOnDrawerItemClickListener().invoke(null, items.get(i), i);
            }
        }
        // Settling here lets the navigation transaction run, so the caller can read top() straight
        // away.
        settle();
    }

    private static void sendWifiState(int state) {
        // Goes through the application's sendBroadcast, so a receiver registered for
        // WIFI_STATE_CHANGED_ACTION gets the given EXTRA_WIFI_STATE. settle then lets the banner
        // react.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
        settle();
    }

    /** Home's view is made again on each return; GPS data turned on in Settings afterwards still goes on to the permission, once. */
    @Test
    @org.robolectric.annotation.Config(shadows = pl.zalroto.dynoroad.settings.ShadowLocationServices.class)
    public void theSettingsEntryOpensSettingsAndHomeComesBack() {
        // GPS is enabled before launch, so the only thing still missing afterwards is the user's
        // GPS-data consent.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        assertTrue(top(activity) instanceof HomeFragment);
        gpsDataDialog(activity).getViewBinding().tvDoNotAllow.performClick();
        // The observer is attached before the three round trips, so any permission request they
        // cause is counted at the end.
        TestObserver<String[]> permissionAsked = activity.getHomeViewModel().getAskForGpsPermissionObservable().test();

        // Each pass leaves Home for Settings and comes back, which rebuilds Home's view three
        // times. If a rebuild added a listener, the final toggle would emit once per listener.
        for (int i = 0; i < 3; i++) {
            tapDrawerEntry(activity, com.magicmotorsport.dynoroad.R.drawable.ic_drawer_settings);
            assertTrue(top(activity) instanceof SettingsFragment);
            tapDrawerEntry(activity, com.magicmotorsport.dynoroad.R.drawable.ic_drawer_home);
            assertTrue(top(activity) instanceof HomeFragment);
        }
        tapDrawerEntry(activity, com.magicmotorsport.dynoroad.R.drawable.ic_drawer_settings);
        // The off-right label of the GPS row turns GPS data on from Settings. Exactly one
        // permission request must follow, despite the three rebuilds.
        activity.findViewById(R.id.cl_gps).findViewById(R.id.tv_off_right).performClick();
        settle();
        assertEquals(1, permissionAsked.values().size());
    }

    /** Home started on its settings screen and then made again (a rotation): one Back returns home. */
    @Test
    public void startedOnSettingsAndRotatedOneBackReturnsHome() {
        // The start_from_settings_key extra makes Home open on its settings screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("start_from_settings_key", true);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        settle();
        // recreate() destroys the activity and builds it again, as a rotation does.
        controller.recreate();
        settle();
        HomeActivity activity = controller.get();
        assertTrue(top(activity) instanceof SettingsFragment);
        // A single Back press must land on HomeFragment, so the settings screen must not sit on
        // the back stack twice after the recreation.
        activity.onBackPressed();
        settle();
        assertTrue(top(activity) instanceof HomeFragment);
    }

    @Test
    public void eachDrawerEntryAndHomeTileOpensItsScreen() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        // The three arrays run in parallel. For i = 1, the performance drawer entry and the
        // v_performance_touch_feedback tile must both open PerformanceFragment. Between them the
        // home entry is tapped, so the tile is clicked on Home.
        int[] entries = {R.drawable.ic_drawer_measurement, R.drawable.ic_drawer_performance, R.drawable.ic_drawer_my_vehicles};
        int[] tiles = {R.id.v_measurement_touch_feedback, R.id.v_performance_touch_feedback, R.id.v_analysis_touch_feedback};
        Class<?>[] screens = {MeasurementVehiclesStartFragment.class, PerformanceFragment.class, AnalysisFragment.class};
        for (int i = 0; i < screens.length; i++) {
            tapDrawerEntry(activity, entries[i]);
            assertTrue(screens[i].isInstance(top(activity)));
            tapDrawerEntry(activity, R.drawable.ic_drawer_home);
            activity.findViewById(tiles[i]).performClick();
            settle();
            assertTrue(screens[i].isInstance(top(activity)));
            tapDrawerEntry(activity, R.drawable.ic_drawer_home);
        }
        // The log-in area on Home opens LoginFragment.
        activity.findViewById(R.id.cl_log_in_container).performClick();
        settle();
        assertTrue(top(activity) instanceof LoginFragment);
    }

    /** Home's GPS-data question allowed while GPS is off: the location permission, then GPS turned on, then the weather. */
    @Test
    @org.robolectric.annotation.Config(shadows = pl.zalroto.dynoroad.settings.ShadowLocationServices.class)
    public void allowingGpsDataAsksThePermissionThenToTurnGpsOnThenBringsTheWeather() {
        // The finally block stops the backend even when an assertion fails.
        BackendStandIn backend = BackendStandIn.startForApp();
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            settle();
            // Both observers are attached before consent is given, so the weather that follows is
            // captured.
            TestObserver<Float> pressure = activity.getHomeViewModel().getGotPressureFromServiceObservable().test();
            TestObserver<HomeViewModel.TemperatureFromService> temperature = activity.getHomeViewModel().getGotTemperatureFromServiceObservable().test();
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            // GPS is switched off after launch, so allowing GPS data must also lead to the request
            // to turn GPS on.
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
            gpsDataDialog(activity).getViewBinding().tvAllow.performClick();
            TestSupport.await(() -> shadowOf(activity).getLastRequestedPermission() != null);

            // allowed: the location permission
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
            // Robolectric records permission requests but does not answer them. The grant is
            // therefore set on the shadow, and the callback is invoked by hand with the recorded
            // request code.
            shadowOf(activity).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            // then GPS is turned on (the location settings' resolution)
            TestSupport.await(() -> shadowOf(activity).getLastIntentSenderRequest() != null);
            // The provider is enabled before RESULT_OK is delivered for the recorded resolution
            // request, so the activity sees GPS on when it handles the result.
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            activity.onActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode, android.app.Activity.RESULT_OK, null);
            settle();
            // Weather is requested only after a location fix arrives, so the test feeds one in.
            gpsFix(locationManager);

            // Waits for exactly one pressure value. It then compares it to 1013.25 within 0.01,
            // and compares the temperature by equals against ConcreteValue(15).
            TestSupport.await(() -> pressure.values().size() == 1);
            assertEquals(1013.25f, pressure.values().get(0), 0.01f);
            assertEquals(new HomeViewModel.TemperatureFromService.ConcreteValue(15f), temperature.values().get(0));
        } finally {
            backend.stop();
        }
    }

    private static void gpsFix(LocationManager locationManager) {
        // The fix is stamped with the current time, and simulateLocation hands it to the
        // LocationManager's listeners.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.23);
        fix.setLongitude(21.01);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
    }

    /** GPS data allowed earlier: the next start asks no question and brings the weather. */
    @Test
    @org.robolectric.annotation.Config(shadows = pl.zalroto.dynoroad.settings.ShadowLocationServices.class)
    public void gpsDataAllowedEarlierBringsTheWeatherAtTheNextStart() {
        BackendStandIn backend = BackendStandIn.startForApp();
        try {
            // The permission is granted and GPS is enabled at application level, so consent is the
            // only thing the first run must record.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
            settle();
            gpsDataDialog(first.get()).getViewBinding().tvAllow.performClick();
            settle();
            // The first activity is fully destroyed, so the second build is a fresh start that
            // relies only on stored consent.
            first.pause().stop().destroy();

            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // The observer is attached before settle, so a pressure value emitted during the start
            // is not missed.
            TestObserver<Float> pressure = activity.getHomeViewModel().getGotPressureFromServiceObservable().test();
            settle();
            assertNull(gpsDataDialog(activity));
            gpsFix(locationManager);
            TestSupport.await(() -> pressure.values().size() == 1);
        } finally {
            backend.stop();
        }
    }

    /** Play's in-app review for the tests: the served FakeReviewManager, noting the activities it launched the review on. */
    @org.robolectric.annotation.Implements(com.google.android.play.core.review.ReviewManagerFactory.class)
    public static class ShadowReviewManagerFactory {
        /**
         * Static, because create is static. The feedback test reads the list through the class.
         */
        static final java.util.List<android.app.Activity> launched = new java.util.ArrayList<>();

        /**
         * While the shadow is installed, this replaces ReviewManagerFactory.create. The
         * FakeReviewManager it returns records the activity and then delegates to the fake's own
         * launchReviewFlow.
         */
        @org.robolectric.annotation.Implementation
        public static com.google.android.play.core.review.ReviewManager create(Context context) {
            return new com.google.android.play.core.review.testing.FakeReviewManager(context) {
                @Override
                public com.google.android.gms.tasks.Task<Void> launchReviewFlow(android.app.Activity activity,
                        com.google.android.play.core.review.ReviewInfo info) {
                    launched.add(activity);
                    return super.launchReviewFlow(activity, info);
                }
            };
        }
    }

    /** The feedback entry is handled but the drawer never lists it; a tap on it would launch Play's review of the app. */
    @Test
    @org.robolectric.annotation.Config(shadows = ShadowReviewManagerFactory.class)
    public void theFeedbackEntryLaunchesPlaysReview() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        // The feedback entry is not in the drawer, so it cannot be reached by tapping.
        assertFalse(hasDrawerEntry(activity, R.drawable.ic_drawer_help_and_feedback));

        ((ActivityHomeBinding) activity.getBinding()).mdsvDrawer.getOnDrawerItemClickListener().invoke(null,
                activity.createDrawerItem(R.string.settings, R.drawable.ic_drawer_help_and_feedback, true, true, true), 0);
        settle();
        // Exactly one launch, on this very activity.
        assertEquals(java.util.Collections.singletonList(activity), ShadowReviewManagerFactory.launched);
    }
}
