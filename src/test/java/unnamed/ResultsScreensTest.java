/*
 * Drives the home screen with Robolectric against a backend server. setUp starts the server,
 * initialises Realm, logs in and builds HomeActivity, and savedMeasurement posts a run to that
 * server before saving it locally under the id it returns. One test chooses three runs in the
 * results list, then removes and reorders them in the sheet, and checks which ids the Generate tap
 * passes to the popup. The other two tests open the report popup for a single run and hand it a
 * permission result directly. A denial must show the warning dialog; a grant must leave a PDF in
 * Downloads that the open button passes to a viewer intent.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import android.database.Cursor;
import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import pl.zalroto.dynoroad.app.App;
import pl.zalroto.dynoroad.db.models.ChartData;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.home.HomeActivity;
import pl.zalroto.dynoroad.utils.Logger;

/** The results screens in the home screen: the comparison sheet (chosen, reordered and removed by a finger, compared), the storage permission, the report downloaded and opened. */
@RunWith(RobolectricTestRunner.class)
// a phone's 360 x 640 dp screen, where the opened sheet with two rows shows its Generate
@Config(shadows = DownloadServiceShadow.class, qualifiers = "w360dp-h640dp")
public class ResultsScreensTest {
    /**
     * Tag under which the popup's child fragment manager holds the warning dialog; the denial test
     * finds the dialog only through this tag.
     */
    private static final String STORAGE_WARNING_TAG = "storage_permission_missing_warning_dialog_tag";
    private BackendStandIn backend;
    private HomeActivity activity;
    private MeasurementResultPopUpFragment popUp;
    private String token;

    @Before
    public void setUp() throws Exception {
        // The server started here is used by every test through the login below and
        // savedMeasurement, and tearDown stops it.
        backend = BackendStandIn.startForApp();
        App app = (App) RuntimeEnvironment.getApplication();
        // Realm is initialised before the login and before the activity is built.
        app.initRealm();
        // Kept in a field so savedMeasurement can post runs under this login.
        token = TestSupport.logIn(app, TestSupport.retrofit(new Logger()));
        // setup() takes the activity through create, start and resume, so the home container and
        // its fragment exist when a test starts.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The report's format choice for a saved measurement, opened over the home screen. */
    private void openReportChoice() throws Exception {
        // The fragment in the home container must be a BaseHomeFragment, because
        // showFragmentWithTag is called on it.
        BaseHomeFragment<?> home = (BaseHomeFragment<?>) activity.getSupportFragmentManager()
                .findFragmentById(com.magicmotorsport.dynoroad.R.id.fl_home_container);
        // The popup gets one id, that of a run saved first on the server and then locally.
        popUp = MeasurementResultPopUpFragment.Companion.newInstance(List.of(savedMeasurement(token, "Run 1")));
        home.showFragmentWithTag(popUp, "measurement_result_popup");
        // Waiting until the popup is resumed lets the tests call onRequestPermissionsResult and
        // read its child fragment manager.
        TestSupport.await(popUp::isResumed);
    }

    @After
    public void tearDown() {
        // Stops the server that setUp started, so each test has its own.
        backend.stop();
    }

    /** A measurement of no car, saved on the backend and here under the backend's id. */
    private int savedMeasurement(String token, String name) throws Exception {
        MeasurementResultModel result = new MeasurementResultModel();
        // The id the server returns becomes the remote id, so the local copy and the server's copy
        // share one id.
        result.setRemoteId(TestSupport.postMeasurement(backend.getBaseUrl(), token, "{\"name\":\"" + name + "\",\"data\":\"5500;150.5;195.0\\n4000;120.0;250.0\\n\"}"));
        result.setName(name);
        ChartData chart = new ChartData();
        // Derived from the id so each saved run gets its own value; for example, id 7 gives
        // "crc7".
        chart.setCrc("crc" + result.getRemoteId());
        result.setChartData(chart);
        // storeUnitObservable wraps the callback-style save, and blockingFirst waits for the done
        // callback, so the run is stored before the caller reads it. The save uses the activity's
        // application, so this needs setUp to have run.
        ModelStoreKt.storeUnitObservable(done -> {
            new RealmOwner(activity.getApplication(), new DataSource()).save(result, done);
            return kotlin.Unit.INSTANCE;
        }).blockingFirst();
        return result.getRemoteId();
    }

    @Test
    public void chosenMeasurementsAreReorderedAndRemovedInTheSheetThenCompared() throws Exception {
        // The ids are kept in save order: ids[0] is Run 1, ids[1] is Run 2, ids[2] is Run 3.
        int[] ids = {savedMeasurement(token, "Run 1"), savedMeasurement(token, "Run 2"), savedMeasurement(token, "Run 3")};
        ResultsFragment results = new ResultsFragment();
        // The fragment is given an empty Bundle rather than no arguments.
        results.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction()
                .add(com.magicmotorsport.dynoroad.R.id.fl_home_container, results, "analysis_results").addToBackStack(null).commit();
        // The list lives in a child MeasurementsFragment, which appears only after the parent is
        // added, so the wait also covers the helper returning null.
        TestSupport.await(() -> results.isAdded() && measurements(results) != null && measurements(results).getView() != null);
        RecyclerView list = measurements(results).requireView().findViewById(com.magicmotorsport.dynoroad.R.id.rv_measurements);
        ResultsBinding screen = (ResultsBinding) results.getViewBinding();
        TestSupport.await(() -> list.getAdapter().getItemCount() == 3);
        // Tapping rows 0, 1 and 2 in turn chooses all three runs; each row is first brought into
        // sight with the sheet container passed along.
        for (int row = 0; row < 3; row++) {
            TestSupport.finger(TestSupport.rowInSight(list, row, screen.getClSelectedMeasurementsContainer()).findViewById(com.magicmotorsport.dynoroad.R.id.v_touch_feedback));
        }
        RecyclerView sheet = screen.getRvSelectedResults();
        // Waiting for a holder at position 2 makes sure the sheet's rows are laid out, because the
        // slides below need their item views.
        TestSupport.await(() -> sheet.getAdapter().getItemCount() == 3 && sheet.findViewHolderForAdapterPosition(2) != null);
        // Tapping the header opens the sheet, whose rows are slid and tapped next.
        TestSupport.finger(screen.getVSelectedMeasurementsHeaderTouchFeedback());

        // the first row slid left and its delete tapped; then the (new) second row held (a long press) and dragged above the first
        TestSupport.slide(sheet.findViewHolderForAdapterPosition(0).itemView, -0.6f * sheet.getWidth(), 0, 0);
        // After this delete the sheet holds Run 2 then Run 3, hence the wait for two rows.
        TestSupport.finger(sheet.findViewHolderForAdapterPosition(0).itemView.findViewById(com.magicmotorsport.dynoroad.R.id.v_delete_touch_feedback));
        TestSupport.await(() -> sheet.getAdapter().getItemCount() == 2 && sheet.findViewHolderForAdapterPosition(1) != null);
        View second = sheet.findViewHolderForAdapterPosition(1).itemView;
        // The hold lasts 100 ms past the long-press timeout, so the upward slide of 1.2 row
        // heights starts a drag instead of a plain move.
        TestSupport.slide(second, 0, -1.2f * second.getHeight(), ViewConfiguration.getLongPressTimeout() + 100);
        TestSupport.await(() -> ((android.widget.TextView) sheet.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.magicmotorsport.dynoroad.R.id.tv_measurement_name)).getText().toString().equals("Run 3"));

        // Generate opens the popup with the sheet's ids in sheet order.
        TestSupport.finger(screen.getSovGenerate().getNameView());
        TestSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag("measurement_result_popup") != null);
        int[] compared = activity.getSupportFragmentManager().findFragmentByTag("measurement_result_popup")
                .requireArguments().getIntArray("measurement_result_ids_key");
        // Run 1 was deleted and Run 3 was dragged above Run 2, so the expected order is ids[2]
        // then ids[1].
        assertArrayEquals(new int[]{ids[2], ids[1]}, compared);
    }

    /**
     * Returns the first MeasurementsFragment among the children, or null while none is attached
     * yet.
     */
    private static MeasurementsFragment measurements(ResultsFragment results) {
        for (androidx.fragment.app.Fragment child : results.getChildFragmentManager().getFragments()) {
            if (child instanceof MeasurementsFragment) return (MeasurementsFragment) child;
        }
        return null;
    }

    @Test
    public void withoutStoragePermissionTheAppSaysSo() throws Exception {
        openReportChoice();
        // A denied result is delivered straight to the popup, with its own storagePermissions
        // array, instead of through a system prompt.
        popUp.onRequestPermissionsResult(915, MeasurementResultPopUpFragment.storagePermissions, new int[]{PackageManager.PERMISSION_DENIED});
        TestSupport.await(() -> popUp.getChildFragmentManager().findFragmentByTag(STORAGE_WARNING_TAG) != null);
        // Finding the dialog under its tag is not enough; it must also be showing.
        assertTrue(((DialogFragment) popUp.getChildFragmentManager().findFragmentByTag(STORAGE_WARNING_TAG)).getDialog().isShowing());
    }

    @Test
    public void pdfReportArrivesInDownloadsAndOpens() throws Exception {
        openReportChoice();
        // Robolectric keeps the public directories apart from the external storage directory; a phone does not
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());

        // The same call with a granted result takes the path that generates and downloads the
        // report.
        popUp.onRequestPermissionsResult(915, MeasurementResultPopUpFragment.storagePermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        TestSupport.await(() -> popUp.getChildFragmentManager().findFragmentByTag("report_generation_dialog_tag") != null);
        ReportGenerationDialogFragment dialog = (ReportGenerationDialogFragment) popUp.getChildFragmentManager().findFragmentByTag("report_generation_dialog_tag");
        ReportGenerationDialogBinding binding = dialog.viewBinding();
        // The open button is pressed only after the right section of the generation dialog becomes
        // visible.
        TestSupport.await(() -> binding.getClRightSectionContainer().getVisibility() == View.VISIBLE);

        binding.getVOpenReportTouchFeedback().performClick();
        // The open click must have started an activity; Robolectric records that intent for the
        // test to read.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // For example, "/downloads/measurement_12.pdf" matches: the file name is measurement_,
        // then one or more digits, then .pdf.
        assertTrue(open.getData().getPath().matches("/downloads/measurement_\\d+\\.pdf"));
        // the app's provider serves the downloaded file: a PDF in Downloads
        try (Cursor file = activity.getContentResolver().query(open.getData(), null, null, null, null)) {
            // Column 0 is read as the file's name inside Downloads and column 1 as its size in
            // bytes, which must equal the file's length on disk.
            assertTrue(file.moveToFirst());
            File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file.getString(0));
            assertEquals(pdf.length(), file.getLong(1));
            // A PDF file begins with the four ASCII bytes "%PDF", so this checks the content and
            // not just the name.
            assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), 0, 4, StandardCharsets.US_ASCII));
        }
    }
}
