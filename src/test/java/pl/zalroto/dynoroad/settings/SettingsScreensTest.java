/*
 * Drives HomeActivity under Robolectric against a backend started for each test. Each test changes
 * something on a settings screen through its views and dialogs, waits until the local stores show
 * it, then reads the account's settings back over HTTP as parsed JSON. setUp works in a fixed
 * order: backend up, Realm initialised, a real login whose token is saved locally before the
 * activity is built, then the drawer's settings entry is invoked so every test starts on
 * SettingsFragment. The helpers look up the top fragment afresh on each use, find views by id
 * paths, wait for dialogs by tag and build new store facades on every call.
 */
package pl.zalroto.dynoroad.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.NumberPicker;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import backend.BackendStandIn;
import com.magicmotorsport.dynoroad.R;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;
import com.squareup.moshi.Moshi;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import pl.zalroto.dynoroad.app.App;
import pl.zalroto.dynoroad.db.models.SettingsModel;
import pl.zalroto.dynoroad.db.models.TokenModel;
import pl.zalroto.dynoroad.home.HomeActivity;
import pl.zalroto.dynoroad.rest.model.LoginBodyModel;
import pl.zalroto.dynoroad.utils.Logger;
import unnamed.ActivityHomeBinding;
import unnamed.AuthService;
import unnamed.DataSource;
import unnamed.SettingsFragment;
import unnamed.CalibrationSettingsStoreFacade;
import unnamed.MeasurementSettingsStoreFacade;
import unnamed.ProfileSettingsStoreFacade;
import unnamed.ReportSettingsStoreFacade;
import unnamed.ResultSettingsStoreFacade;
import unnamed.SettingsRepository;
import unnamed.SettingsStoreHolder;
import unnamed.TestSupport;
import unnamed.TokenStore;
import unnamed.TokenStoreFacade;

import static org.robolectric.Shadows.shadowOf;

/** Each settings screen reached from the drawer as the user does: a change is stored locally and sent to the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocationServices.class)
public class SettingsScreensTest {
    private BackendStandIn backend;
    private App app;
    private String token;
    private org.robolectric.android.controller.ActivityController<HomeActivity> home;
    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.startForApp();
        app = (App) RuntimeEnvironment.getApplication();
        app.initRealm();
        Properties account = TestSupport.account();
        String password = account.getProperty("password");
        // A real login against the running backend; the same token authorises server() and names
        // the uploaded avatar file in the profile test.
        token = TestSupport.retrofit(new Logger()).create(AuthService.class)
                .login(new LoginBodyModel(account.getProperty("username"), password)).blockingGet().getToken();
        // Saved before the activity is built, so the home screen starts with the token already in
        // the local store.
        new TokenStoreFacade(new TokenStore(app, new DataSource())).saveObservable(new TokenModel(token, password, account.getProperty("username")))
                .blockingFirst();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = home.get();
        // The drawer is only driven once home has put a fragment in its container.
        TestSupport.await(() -> top() != null);
        MaterialDrawerSliderView drawer = ((ActivityHomeBinding) activity.getBinding()).mdsvDrawer;
        List<IDrawerItem<?>> items = drawer.getItemAdapter().getAdapterItems();
        // Matches by identifier, the drawable id the drawer item carries, and invokes the listener
        // as a click would, passing the item and its adapter position.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getIdentifier() == R.drawable.ic_drawer_settings) drawer.getOnDrawerItemClickListener().invoke(null, items.get(i), i);
        }
        TestSupport.await(() -> top() instanceof SettingsFragment);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Fragment top() {
        // Looked up through the controller on every call, so a wait's condition is checked against
        // the current fragment and not one captured earlier.
        return home.get().getSupportFragmentManager().findFragmentById(R.id.fl_home_container); // the language change makes the activity again
    }

    /**
     * Each id is looked up inside the view found for the one before; an empty path returns the
     * parent itself, and an id not found gives null, so the next lookup or the caller's click
     * throws.
     */
    private static View in(View parent, int... path) {
        for (int id : path) parent = parent.findViewById(id);
        return parent;
    }

    private void tap(int... path) {
        // requireView throws if the top fragment has no view yet, which is why the open and dialog
        // waits check getView first.
        in(top().requireView(), path).performClick();
    }

    /** What the backend holds for the account. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> server() throws Exception {
        // A plain GET of the account's settings with the same bearer token the app uses,
        // independent of the app's own client.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.getBaseUrl() + "api/settings").openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        try (java.io.InputStream in = connection.getInputStream()) {
            // Moshi's Object adapter maps JSON numbers to Double, so numeric settings are compared
            // with values such as 2500.0, and nested objects come back as maps.
            return (Map<String, Object>) new Moshi.Builder().build().adapter(Object.class).fromJson(new String(in.readAllBytes()));
        }
    }

    /** The app's local settings stores. */
    private SettingsRepository stores() {
        DataSource ds = new DataSource();
        // Every facade shares one DataSource, and a new set is built on each call, so each read
        // goes to the stores rather than to a cached copy.
        return new SettingsRepository(new CalibrationSettingsStoreFacade(app, ds), new MeasurementSettingsStoreFacade(app, ds),
                new ProfileSettingsStoreFacade(app, ds), new ReportSettingsStoreFacade(app, ds), new ResultSettingsStoreFacade(app, ds),
                new SettingsStoreHolder(app, ds));
    }

    private SettingsModel general() {
        // Only the first emission is taken, so each call is a fresh snapshot and the waits below
        // poll by calling it again.
        return stores().getObservable().blockingFirst();
    }

    @Test
    public void generalSettings() throws Exception {
        // Remember account: off goes to the backend and the store.
        tap(R.id.cl_remember_account, R.id.tv_on_left);
        // The wait comes first and the backend is then read only once: in
        // aFailedSendSaysSoAndKeepsTheOldValue the local value stays unchanged when the send
        // fails, so once it changes the backend has taken the new value.
        TestSupport.await(() -> !general().getAutoLogin());
        assertEquals(false, server().get("auto_connection"));

        // Advanced features: a local flag.
        tap(R.id.cl_advanced_features, R.id.tv_off_right);
        TestSupport.await(() -> general().getAdvancedFeaturesEnabled());

        // GPS: on only once the location settings allow it.
        ((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setTestProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Tapping tv_off_right turns the flag on and tv_on_left turns it off, as the two waits
        // show; the provider has to be enabled first.
        tap(R.id.cl_gps, R.id.tv_off_right);
        TestSupport.await(() -> general().getGpsEnabled());
        tap(R.id.cl_gps, R.id.tv_on_left);
        TestSupport.await(() -> !general().getGpsEnabled());

        // Language: the picker's choice is stored and named; its locale code is blank in the source, so no locale changes.
        tap(R.id.cl_language, R.id.v_touch_feedback);
        android.app.Dialog picker = dialog("language_picker_dialog_tag");
        TestSupport.await(() -> picker.findViewById(R.id.picker).getVisibility() == View.VISIBLE);
        ((NumberPicker) picker.findViewById(R.id.picker)).setValue(1);
        // The liveness check runs before the tap, so a picker showing a button without a listener
        // fails here instead of hanging in a wait.
        TestSupport.finger(onlyLiveButtons(picker).findViewById(R.id.confirm_button));
        TestSupport.await(() -> general().getLanguage() == SettingsModel.L_POLISH);
        // Waits for a SettingsFragment with a view again, because the language change can replace
        // the screen, and only then reads the label that names the chosen language.
        TestSupport.await(() -> top() instanceof SettingsFragment && top().getView() != null && activity.getString(R.string.polish)
                .contentEquals(((android.widget.TextView) in(top().requireView(), R.id.cl_language, R.id.tv_value)).getText()));

        // Reset all settings: remember account and English come back, on the backend too.
        tap(R.id.cl_reset_all_settings, R.id.v_touch_feedback);
        // Both values must be back before the single backend read below.
        TestSupport.await(() -> general().getAutoLogin() && general().getLanguage() == SettingsModel.L_ENGLISH);
        assertEquals(true, server().get("auto_connection"));
    }

    /** Opens a screen from the settings list and waits until it shows the view given. */
    private void open(int entry, Class<?> screen, int shown) {
        tap(entry, R.id.v_touch_feedback);
        // Being the right class is not enough: the wait also needs the fragment's view and the
        // given child to be shown, so later taps find laid-out views.
        TestSupport.await(() -> screen.isInstance(top()) && top().getView() != null && top().requireView().findViewById(shown).isShown());
    }

    /** Waits for the dialog shown under the tag by the top screen. */
    private android.app.Dialog dialog(String tag) {
        // First the dialog fragment must be added under the tag, then its Dialog must exist and be
        // showing; the second wait covers the gap between the two.
        TestSupport.await(() -> top().getChildFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) top().getChildFragmentManager().findFragmentByTag(tag);
        TestSupport.await(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        return dialog.getDialog();
    }

    /** A picker shows only buttons that answer a tap: each of its shown ones has a listener. */
    private static android.app.Dialog onlyLiveButtons(android.app.Dialog picker) {
        // findViewById gives null for an id the dialog lacks, so every picker passed here must
        // contain all five ids or the check throws.
        for (int id : new int[] {R.id.iv_back, R.id.tv_ok, R.id.cancel_button, R.id.ok_button, R.id.confirm_button}) {
            View button = picker.findViewById(id);
            // Fails with the id's resource entry name when a button is visible but has no click
            // listener.
            assertTrue(picker.getContext().getResources().getResourceEntryName(id), !button.isShown() || button.hasOnClickListeners());
        }
        return picker;
    }

    /** Taps the shown, clickable text under the view. */
    private static boolean tapText(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && view.hasOnClickListeners()
                && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (tapText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void measurementSettings() throws Exception {
        open(R.id.cl_measurement, unnamed.SettingsMeasurementFragment.class, R.id.cl_engine_speed_starting_point);
        MeasurementSettingsStoreFacade store = stores().measurementSettingsStoreFacade;

        tap(R.id.cl_engine_speed_starting_point, R.id.v_touch_feedback);
        android.app.Dialog rpm = dialog("rpm_dialog_tag");
        ((NumberPicker) rpm.findViewById(R.id.rpm_picker)).setValue(25);
        TestSupport.finger(onlyLiveButtons(rpm).findViewById(R.id.confirm_button));
        TestSupport.await(() -> store.getObservable().blockingFirst().getEngineSpeedStartingPoint() == 2500);

        tap(R.id.cl_minimal_acceleration_time, R.id.v_touch_feedback);
        android.app.Dialog up = dialog("sec_dialog_tag");
        ((NumberPicker) up.findViewById(R.id.duration_picker)).setValue(15);
        TestSupport.finger(onlyLiveButtons(up).findViewById(R.id.ok_button));
        TestSupport.await(() -> store.getObservable().blockingFirst().getMinimalAccelerationTime() == 15);

        // The deceleration dialog reuses the same tag; without waiting for the old one to go,
        // dialog() could return the dismissed acceleration dialog.
        TestSupport.await(() -> top().getChildFragmentManager().findFragmentByTag("sec_dialog_tag") == null);
        tap(R.id.cl_minimal_deceleration_time, R.id.v_touch_feedback);
        android.app.Dialog down = dialog("sec_dialog_tag");
        ((NumberPicker) down.findViewById(R.id.duration_picker)).setValue(7);
        // A plain click here, with no liveness check on this dialog's buttons.
        down.findViewById(R.id.ok_button).performClick();
        TestSupport.await(() -> store.getObservable().blockingFirst().getMinimalDecelerationTime() == 7);

        tap(R.id.cl_speed_units, R.id.tv_on_left);
        // tv_on_left stores speed units 0, which the backend holds as mph.
        TestSupport.await(() -> store.getObservable().blockingFirst().getSpeedUnits() == 0);
        Map<String, Object> server = server();
        // Read once after the last local change; the numbers come back as Doubles.
        assertEquals(2500.0, server.get("measurement_rpm"));
        assertEquals(15.0, server.get("measurement_time_up"));
        assertEquals(7.0, server.get("measurement_time_down"));
        assertEquals("mph", server.get("unit_of_speed"));
    }

    @Test
    public void resultUnits() throws Exception {
        open(R.id.cl_result, unnamed.ResultSettingsFragment.class, R.id.pt_value);
        ResultSettingsStoreFacade store = stores().resultSettingsStoreFacade;

        // The power unit is chosen by the text of a clickable label rather than an id path;
        // assertTrue fails the test if no shown, clickable view carries the kW label.
        assertTrue(tapText(top().requireView().findViewById(R.id.cl_engine_power_units), activity.getString(R.string.power_kw)));
        // The kW choice stores 1 and the backend holds it as "kw"; likewise power type 1 is
        // "wheels", torque 1 is "ft_lb" and normalization 2 is "SAE J1349".
        TestSupport.await(() -> store.getObservable().blockingFirst().getEnginePowerUnits() == 1);
        tap(R.id.cl_power_type, R.id.tv_off_right);
        TestSupport.await(() -> store.getObservable().blockingFirst().getPowerType() == 1);
        tap(R.id.cl_torque_units, R.id.tv_off_right);
        TestSupport.await(() -> store.getObservable().blockingFirst().getTorqueUnits() == 1);
        tap(R.id.cl_normalization, R.id.iv_right);
        TestSupport.await(() -> store.getObservable().blockingFirst().getNormalization() == 2);
        Map<String, Object> server = server();
        assertEquals("kw", server.get("power"));
        assertEquals("wheels", server.get("type"));
        assertEquals("ft_lb", server.get("torque"));
        assertEquals("SAE J1349", server.get("normalization"));
    }

    private void type(int id, String text) {
        ((android.widget.EditText) top().requireView().findViewById(id)).setText(text);
    }

    @Test
    public void profileWithLogoAndPreview() throws Exception {
        open(R.id.cl_profile, unnamed.SettingsProfileFragment.class, R.id.fl_add_your_logo);
        // Typed with a trailing space; the stored and sent company name is "Garage", so the value
        // is trimmed on the way to the store.
        type(R.id.tiet_company_name_input, "Garage ");
        type(R.id.tiet_city_input, "Town");

        // The logo: the cropper's screen asks for the source, the gallery's pick comes back as the system hands it, then crop.
        tap(R.id.cl_add_your_logo, R.id.v_touch_feedback);
        // The tap starts the cropper for a result on the home activity; that intent is used to
        // build the cropper and later to send its result back.
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        com.canhub.cropper.CropImageActivity cropper = Robolectric.buildActivity(com.canhub.cropper.CropImageActivity.class, crop.intent).setup().get();
        androidx.appcompat.app.AlertDialog source = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        source.getListView().performItemClick(null, 1, 1); // Camera, Gallery
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(cropper).getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A 64 by 64 PNG written to the cache directory plays the file the gallery returns; its
        // Uri is given as the result data of the GET_CONTENT request.
        java.io.File picked = new java.io.File(app.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(cropper).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picked)));
        com.canhub.cropper.CropImageView view = cropper.findViewById(com.canhub.cropper.R.id.cropImageView);
        // Cropping is only tried once the cropper has loaded the image and knows its bounds.
        TestSupport.await(() -> view.getWholeImageRect() != null);
        assertTrue(shadowOf(cropper).clickMenuItem(com.canhub.cropper.R.id.crop_image_menu_crop));
        TestSupport.await(cropper::isFinishing);
        // The result code and intent of the finished cropper are passed to the home activity as
        // the answer to the request recorded in crop.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        TestSupport.await(() -> ((android.widget.ImageView) top().requireView().findViewById(R.id.iv_logo)).getDrawable() != null);

        tap(R.id.sov_save);
        ProfileSettingsStoreFacade store = stores().profileSettingsStoreFacade;
        TestSupport.await(() -> "Garage".equals(store.getObservable().blockingFirst().getCompanyName()));
        assertEquals("Town", store.getObservable().blockingFirst().getCity());
        // The stored logo is bytes, and the next checks show the backend got the text fields and
        // serves the avatar at a path named by the token.
        assertTrue(store.getObservable().blockingFirst().getLogo().length > 0);
        assertEquals("Garage", server().get("company_name"));
        assertEquals("Town", server().get("city"));
        assertEquals(200, ((HttpURLConnection) new URL(backend.getBaseUrl() + "storage/avatars/" + token + ".jpg").openConnection()).getResponseCode());

        // The preview is the report header the backend renders from these values.
        tap(R.id.cl_preview_report_data_container, R.id.v_touch_feedback);
        android.app.Dialog preview = dialog("settings_chart_preview");
        TestSupport.await(() -> ((android.widget.ImageView) preview.findViewById(R.id.iv_preview)).getDrawable() != null);
    }

    @Test
    public void reportCurvesOrderAndPreview() throws Exception {
        open(R.id.cl_report, unnamed.SettingsReportFragment.class, R.id.cl_results_order);
        ReportSettingsStoreFacade store = stores().reportSettingsStoreFacade;
        // A snapshot taken before any change, so the line type and size waits below can detect a
        // change without knowing the new value.
        pl.zalroto.dynoroad.db.models.ReportSettingsModel before = store.getObservable().blockingFirst();

        tap(R.id.cl_results_order, R.id.tv_off_right);
        // tv_off_right stores results order 1, which the backend holds as compare_from "top".
        TestSupport.await(() -> Integer.valueOf(1).equals(store.getObservable().blockingFirst().getResultsOrder()));

        tap(R.id.cl_result1, R.id.cl_header);
        // The header tap expands the first result; its line controls are only tapped once they are
        // shown.
        TestSupport.await(() -> in(top().requireView(), R.id.cl_result1, R.id.i_power_line).isShown());
        tap(R.id.cl_result1, R.id.sov_power, R.id.v_clickable);
        View swatch = dialog("line_color_picker_dialog_tag").findViewById(R.id.sov_color_3).findViewById(R.id.v_touch);
        // The swatch reacts to touch events rather than clicks, so a down and an up are dispatched
        // inside its bounds.
        swatch.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        swatch.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        // The store keeps the color as a packed int, and the backend below receives it as an rgb
        // string under curve "0", power.
        TestSupport.await(() -> store.getObservable().blockingFirst().getPowerLines().get(0).getColor() == -12005856);

        tap(R.id.cl_result1, R.id.cl_line_type, R.id.cl_power_line, R.id.iv_right);
        TestSupport.await(() -> !before.getPowerLines().get(0).getType().equals(store.getObservable().blockingFirst().getPowerLines().get(0).getType()));
        tap(R.id.cl_result1, R.id.cl_line_size, R.id.cl_torque_line, R.id.iv_right);
        TestSupport.await(() -> !before.getTorqueLines().get(0).getSize().equals(store.getObservable().blockingFirst().getTorqueLines().get(0).getSize()));
        Map<String, Object> server = server();
        assertEquals("top", server.get("compare_from"));
        // Nested maps from the parsed JSON, each cast before the next lookup.
        assertEquals("rgb(72,206,32)", ((Map<?, ?>) ((Map<?, ?>) ((Map<?, ?>) server.get("curve")).get("0")).get("power")).get("color"));

        tap(R.id.cl_preview_report_container, R.id.v_clickable);
        android.app.Dialog preview = dialog("settings_chart_preview");
        TestSupport.await(() -> ((android.widget.ImageView) preview.findViewById(R.id.iv_preview)).getDrawable() != null);
    }

    @Test
    public void privacyPolicyShowsItsText() {
        open(R.id.cl_privacy_policy, unnamed.PrivacyPolicyFragment.class, R.id.tv_subtitle);
        assertEquals(activity.getString(R.string.privacy_policy_text),
                ((android.widget.TextView) top().requireView().findViewById(R.id.tv_subtitle)).getText().toString());
    }

    @Test
    public void aFailedSendSaysSoAndKeepsTheOldValue() {
        // With the backend stopped, both sends below fail.
        backend.stop();
        tap(R.id.cl_remember_account, R.id.tv_on_left);
        TestSupport.await(() -> activity.getString(R.string.change_remember_account_failure).equals(ShadowToast.getTextOfLatestToast()));
        // Still true: the stored value did not change after the failed send.
        assertTrue(general().getAutoLogin());

        open(R.id.cl_measurement, unnamed.SettingsMeasurementFragment.class, R.id.cl_engine_speed_starting_point);
        tap(R.id.cl_speed_units, R.id.tv_on_left);
        TestSupport.await(() -> activity.getString(R.string.change_speed_units_failure).equals(ShadowToast.getTextOfLatestToast()));
        // Speed units stays at 1 even though the tap asked for 0.
        assertEquals(1, stores().measurementSettingsStoreFacade.getObservable().blockingFirst().getSpeedUnits());
    }
}
