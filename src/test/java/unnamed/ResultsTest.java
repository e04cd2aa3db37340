/*
 * Builds the measurement stack by hand, with no activity. A backend server is started and logged
 * into; the token is stored; a Realm-backed result store, ChartMeasurementService and
 * MeasurementsViewModel are wired together, with one trampoline scheduler so work runs on the
 * calling thread. Each test saves runs through savedMeasurement, which posts a run to the server
 * and then stores it locally under the server's id. It then drives the view model's subjects and
 * checks both the local store and the server's list through service.getObservable. A linked
 * Bluetooth device is set up through shadows for the test that recalculates a run on the device.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import device.LinkedDeviceShadow;
import device.LinkedGattShadow;
import device.MeasuringDevice;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import backend.BackendStandIn;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import javax.inject.Provider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.ChartData;
import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.db.models.RawData;
import pl.zalroto.dynoroad.db.models.RawDataChunk;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.TokenModel;
import pl.zalroto.dynoroad.rest.helpers.measurement.NormalizationTranslator_Factory;
import pl.zalroto.dynoroad.rest.model.LoginBodyModel;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;

/**
 * A car's saved measurements against the backend stand-in: browse and choose them for comparison,
 * rename one, delete one (backend first, then here), and have the backend render a report of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public class ResultsTest {
    // Built with null, and both overridden log methods do nothing, so the tests print no app logs.
    private final Logger logger = new Logger(null) {
        @Override
        public void logNonProd(String tag, String message) {
        }

        @Override
        public void logRelease(String tag, String message) {
        }
    };
    // Trampoline runs each task at once on the calling thread, so chains fed by onNext here finish
    // before the next line. Some results are therefore read without waiting.
    private final Scheduler ui = Schedulers.trampoline();
    private BackendStandIn backend;
    private String token;
    private RealmOwner resultStore;
    private ChartMeasurementService service;
    private MeasurementsViewModel viewModel;
    private HwStoreFacade hwStore;

    @Before
    public void setUp() throws Exception {
        // The account properties supply the username and password used for the login below.
        Properties account = TestSupport.account();
        // Started on port 0; its URL is always read back through getBaseUrl rather than fixed.
        backend = new BackendStandIn().start(0);
        // Set before the API module and Retrofit are created, so anything they read from this
        // property points at this server.
        System.setProperty("dynoroad.api.url", backend.getBaseUrl());
        ApiModule module = new ApiModule();
        Retrofit retrofit = TestSupport.retrofit(logger);
        // The provider hands out the same Retrofit on every call.
        Provider<Retrofit> retrofitProvider = () -> retrofit;
        Application app = TestSupport.freshRealm();
        DataSource ds = new DataSource();
        TokenStoreFacade tokenStore = new TokenStoreFacade(new TokenStore(app, ds));
        AuthServiceFacade auth = new AuthServiceFacade((AuthService) new AuthServiceProvider(module, retrofitProvider).get(), logger, tokenStore, ui);
        String password = account.getProperty("password");
        // A real login against the server; the token is also kept for savedMeasurement's posts.
        token = auth.authService.login(new LoginBodyModel(account.getProperty("username"), password)).blockingGet().getToken();
        // Stored with the password and username so the auth and service facades find a token in
        // the store.
        tokenStore.saveObservable(new TokenModel(token, password, account.getProperty("username"))).blockingFirst();
        // One store object is shared by the facades and by savedMeasurement, so both see the same
        // saved runs.
        resultStore = new RealmOwner(app, ds);
        MeasurementResultStoreFacade results = new MeasurementResultStoreFacade(resultStore);
        service = new ChartMeasurementService(auth, logger, retrofit.create(MeasurementsApi.class), backend.getBaseUrl(), tokenStore, ui);
        // The Bluetooth permission, an enabled adapter and a linked device are prepared for the
        // view model's device path, which the recalculation test uses.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LinkedDeviceShadow.device = new MeasuringDevice("00a1b2c3", "24:0A:C4:12:34:56", "1.4.2");
        DriveRecordFactory factory = new DriveRecordFactory(new DriveTypeTranslator());
        CommandExecutorProvider2 executors = new CommandExecutorProvider2(
                new BleCommandExecutor(factory, app, logger, ds, AndroidSchedulers.mainThread()),
                new BtCommandExecutor(factory, app, logger, ds, AndroidSchedulers.mainThread()),
                new SettingsRepository(new CalibrationSettingsStoreFacade(app, ds), new MeasurementSettingsStoreFacade(app, ds),
                        new ProfileSettingsStoreFacade(app, ds), new ReportSettingsStoreFacade(app, ds), new ResultSettingsStoreFacade(app, ds),
                        new SettingsStoreHolder(app, ds)));
        // The pressure check accepts anything above zero. The temperature check delegates to
        // TemperatureRangeFilter; in the tests below 25 keeps saving enabled and 95 turns it off.
        // Deletion goes through a MeasurementDeletionManager built from the local results and the
        // service.
        viewModel = new MeasurementsViewModel(pressure -> pressure > 0f, factory,
                hwStore = new HwStoreFacade(new HwStore(app, ds)), new MeasurementDeletionManager(results, service), results, service,
                new MeasurementSettingsStoreFacade(app, ds), NormalizationTranslator_Factory.newInstance(new AppAbortHandler(logger)),
                new ResultSettingsStoreFacade(app, ds), temperature -> new TemperatureRangeFilter().test(temperature),
                ResultsModule.measurementController(executors, ds, factory, logger));
    }

    @After
    public void tearDown() {
        // Stops this test's server, so the next test starts its own.
        backend.stop();
    }

    /** A measurement of no car, saved on the backend and here under the backend's id. */
    private MeasurementResultModel savedMeasurement(String name) throws Exception {
        // The id returned by the server is used as the remote id locally, linking the two copies.
        int id = TestSupport.postMeasurement(backend.getBaseUrl(), token, "{\"name\":\"" + name + "\",\"data\":\"5500;150.5;195.0\\n4000;120.0;250.0\\n\"}");
        MeasurementResultModel result = new MeasurementResultModel();
        result.setRemoteId(id);
        result.setName(name);
        result.setTemperatureC(20f);
        // 1013 is above zero, so it passes the pressure check given to the view model.
        result.setPressureHPa(1013f);
        ChartData chart = new ChartData();
        chart.setCrc("crc" + id);
        result.setChartData(chart);
        // Blocks until the save's done callback fires, so the run is stored before the method
        // returns.
        ModelStoreKt.storeUnitObservable(done -> {
            resultStore.save(result, done);
            return kotlin.Unit.INSTANCE;
        }).blockingFirst();
        return result;
    }

    // Waits until at least count lists have arrived and returns the one at position count; for
    // example, count 1 gives the first list.
    private List<MeasurementsViewModel.MeasurementDetails> shownMeasurements(TestObserver<List<MeasurementsViewModel.MeasurementDetails>> details, int count) {
        details.awaitCount(count);
        return details.values().get(count - 1);
    }

    @Test
    public void savedResultIsShownWithTheCarsEarlierResults() throws Exception {
        MeasurementResultModel first = savedMeasurement("Run 1");
        MeasurementResultModel second = savedMeasurement("Run 2");
        Application app = RuntimeEnvironment.getApplication();
        DataSource ds = new DataSource();
        // Uses its own view model with a trampoline scheduler, reading the same result store that
        // savedMeasurement wrote to.
        MeasurementResultViewModel result = new MeasurementResultViewModel(Schedulers.trampoline(),
                new MeasurementResultStoreFacade(resultStore), new MeasurementSettingsStoreFacade(app, ds), new ResultSettingsStoreFacade(app, ds));
        // Both observers subscribe before the input is given, so the values it produces are
        // caught.
        TestObserver<MeasurementResultWithSettings> shown = result.foundResultModelObservable.test();
        TestObserver<List<MeasurementResultWithSettings>> earlier = result.foundPreviousResultModelsObservable.test();
        // With a null car, asking for Run 2 is expected to give Run 2 and, as the earlier results,
        // only Run 1.
        result.acceptInputDataForResult(null, second.getRemoteId());
        assertEquals("Run 2", shown.awaitCount(1).values().get(0).result.getName());
        List<MeasurementResultWithSettings> others = earlier.awaitCount(1).values().get(0);
        assertEquals(1, others.size());
        assertEquals(first.getRemoteId(), others.get(0).result.getRemoteId());

        TestObserver<kotlin.Unit> notFound = result.failedToFindMeasurementResultObservable.test();
        // 999 is no saved run's id, so the failure observable must fire once.
        result.acceptInputDataForResult(null, 999);
        notFound.awaitCount(1).assertValueCount(1);
    }

    @Test
    public void measurementsAreChosenForComparisonUpToThreeAndReported() throws Exception {
        for (int i = 1; i <= 4; i++) {
            savedMeasurement("Run " + i);
        }
        TestObserver<List<MeasurementsViewModel.MeasurementDetails>> details = viewModel.mMeasurementDetailsObservable.test();
        // An empty Optional asks for the runs of no car, which are all four saved here.
        viewModel.mFetchMeasurementsSubject.onNext(Optional.empty());
        List<MeasurementsViewModel.MeasurementDetails> shown = shownMeasurements(details, 1);
        assertEquals(4, shown.size());
        for (int i = 0; i < 3; i++) {
            // Each choice makes the view model emit a new list, so after the initial list and
            // three choices the fourth list is the one read below.
            viewModel.setMeasurementToHighlight(null, shown.get(i).measurementResultWithSettings.result);
        }
        shown = shownMeasurements(details, 4);
        assertTrue(shown.get(2).selected);
        assertFalse(shown.get(3).selected);
        // With three already chosen, the fourth row is neither selected nor selectable.
        assertFalse("a fourth cannot be chosen", shown.get(3).selectable);

        // Subscribed before the prepare signal, so the ids it sends are caught; the trampoline
        // lets them be read at once.
        TestObserver<List<Integer>> ids = viewModel.getSelectedMeasurementRemoteIds().test();
        viewModel.getPrepareReportGenerationSubject().onNext(kotlin.Unit.INSTANCE);
        ReportGenerator reports = new ReportGenerator(logger, service);
        TestObserver<ReportGenerator.DownloadRequestWithFileExtension> download = reports.downloadRequestObservable.test();
        int[] chosen = ids.values().get(0).stream().mapToInt(Integer::intValue).toArray();
        assertEquals(3, chosen.length);
        // The chosen ids are passed as an int array; the last argument, 1, is given as it stands.
        reports.generateSubject.onNext(new ReportGenerator.ReportGenerationInputParams(ReportGenerator.FileChartUrlType.pdf, chosen, 1));
        assertEquals("pdf", download.awaitCount(1).values().get(0).fileExtension);
    }

    @Test
    public void renameIsSavedOnTheBackendAndHere() throws Exception {
        MeasurementResultModel saved = savedMeasurement("Run 1");
        // Set before the edit because, as the next test shows, a rename without an internet
        // connection is never enabled.
        viewModel.mInternetConnectionActiveSubject.onNext(true);
        TestObserver<Boolean> done = viewModel.mMeasurementChangesPerformedObservable.test();
        // The pair's first element is null; the second is the run being edited.
        viewModel.mLastMeasurementPreparedToEditSubject.onNext(new kotlin.Pair<>(null, saved));
        viewModel.mMeasurementPreparedToEditCurrentNameSubject.onNext("Evening run");
        assertTrue(viewModel.mSaveEnabledObservable.blockingFirst());
        viewModel.mSavePreparedMeasurementChangesSubject.onNext(kotlin.Unit.INSTANCE);
        // A single true means the change was saved.
        done.awaitCount(1).assertValue(true);
        TestObserver<List<MeasurementsViewModel.MeasurementDetails>> details = viewModel.mMeasurementDetailsObservable.test();
        viewModel.mFetchMeasurementsSubject.onNext(Optional.empty());
        assertEquals("Evening run", shownMeasurements(details, 1).get(0).measurementResultWithSettings.result.getName());
        // The server's list must also carry the new name, not just the local store.
        assertTrue(service.getObservable().blockingFirst().toString().contains("Evening run"));
    }

    @Test
    public void changedParametersNeedTheDeviceAndTheInternet() throws Exception {
        MeasurementResultModel saved = savedMeasurement("Run 1");
        TestObserver<Boolean> saveEnabled = viewModel.mSaveEnabledObservable.test();
        viewModel.mLastMeasurementPreparedToEditSubject.onNext(new kotlin.Pair<>(null, saved));
        viewModel.mMeasurementPreparedToEditCurrentNameSubject.onNext("Run 1");
        viewModel.mMeasurementPreparedToEditCurrentTemperatureSubject.onNext(Optional.of("25"));
        viewModel.mInternetConnectionActiveSubject.onNext(true);
        viewModel.mHwConnectionActiveSubject.onNext(true);
        // Saving is enabled only once the name, a valid temperature and both connections are
        // present; changing the temperature from 25 to 95 then disables it.
        saveEnabled.assertValues(false, true);
        viewModel.mMeasurementPreparedToEditCurrentTemperatureSubject.onNext(Optional.of("95"));
        saveEnabled.assertValues(false, true, false);
    }

    @Test
    public void aRenameNeedsTheInternetAlsoBesideAnInvalidValue() throws Exception {
        MeasurementResultModel saved = savedMeasurement("Run 1");
        TestObserver<Boolean> saveEnabled = viewModel.mSaveEnabledObservable.test();
        viewModel.mLastMeasurementPreparedToEditSubject.onNext(new kotlin.Pair<>(null, saved));
        viewModel.mMeasurementPreparedToEditCurrentTemperatureSubject.onNext(Optional.of("95"));
        viewModel.mInternetConnectionActiveSubject.onNext(false);
        viewModel.mHwConnectionActiveSubject.onNext(true);
        viewModel.mMeasurementPreparedToEditCurrentNameSubject.onNext("Evening run");
        // Without the internet the only value is false, even after a new name that would otherwise
        // be a change.
        saveEnabled.assertValues(false);
    }

    @Test
    public void changedParametersAreRecalculatedOnTheDeviceAndSavedOnTheBackend() throws Exception {
        // The device is activated before the edit, since the recalculation below runs on it.
        LinkedDeviceShadow.device.activate(3600);
        HwModel hw = new HwModel();
        hw.setName("DynoRoad");
        // This address matches the one given to the linked device in setUp, tying the stored
        // hardware to that device.
        hw.setAddress("24:0A:C4:12:34:56");
        hwStore.saveObservable(hw).blockingFirst();
        MeasurementResultModel saved = savedMeasurement("Run 1");
        saved.setCarMassKg(1200);
        saved.setNormalization(0);
        saved.setTransmission(0);
        saved.setGearRatio(1.2f);
        saved.setWheelWidthMm(205);
        saved.setWheelAspectRatio(55);
        saved.setWheelRimDiameterInches(16f);
        // The run's parameters and raw data are set on the object and saved again, so the stored
        // copy has everything the recalculation needs.
        saved.setRawData(rawData("0.0;0.00\n0.1;1.25\n0.2;2.50\n0.3;3.75\n0.4;5.00\n0.5;6.25\n0.6;7.50\n"));
        ModelStoreKt.storeUnitObservable(done -> {
            resultStore.save(saved, done);
            return kotlin.Unit.INSTANCE;
        }).blockingFirst();

        // Plain lists collect what the subscriptions below receive, and the wait polls until the
        // first result arrives.
        List<Boolean> done = new java.util.ArrayList<>();
        List<Optional<Integer>> progress = new java.util.ArrayList<>();
        viewModel.mUpdateViaHwProgressObservable.subscribe(progress::add);
        viewModel.mMeasurementChangesPerformedObservable.subscribe(done::add);
        viewModel.mLastMeasurementPreparedToEditSubject.onNext(new kotlin.Pair<>(null, saved));
        viewModel.mMeasurementPreparedToEditCurrentNameSubject.onNext("Run 1");
        // Only the vehicle weight changes, from 1200 to 1500 kg.
        viewModel.mMeasurementPreparedToEditCurrentVehicleWeightSubject.onNext(Optional.of("1500"));
        viewModel.mSavePreparedMeasurementChangesSubject.onNext(kotlin.Unit.INSTANCE);
        TestSupport.await(() -> !done.isEmpty());

        assertEquals(List.of(true), done);
        // Progress must pass through both 40 and 100.
        assertTrue(progress.contains(Optional.of(40)) && progress.contains(Optional.of(100)));
        // the device's vehicle model gives 0.1 hp per kg
        assertTrue(service.getObservable().blockingFirst().toString().contains("massKg=1500"));
        // The first stored run of no car is the one edited here, now saved with its new mass and
        // power.
        MeasurementResultModel stored = new MeasurementResultStoreFacade(resultStore).getCarResults(null).blockingFirst().get(0);
        assertEquals(Integer.valueOf(1500), stored.getCarMassKg());
        // At 0.1 hp per kg, 1500 kg gives 150 hp, within 0.1.
        assertEquals(150f, stored.getMaxOutputPowerHp(), 0.1f);
    }

    /** Data of a run as the device keeps it: base64 chunks, each with its CRC, and the CRC of the whole. */
    private static RawData rawData(String samples) {
        // The samples are cut into slices of at most 48 bytes. The seven 9-character lines used
        // below make 63 bytes, giving a 48-byte chunk and a 15-byte one.
        byte[] bytes = samples.getBytes(StandardCharsets.US_ASCII);
        io.realm.RealmList<RawDataChunk> chunks = new io.realm.RealmList<>();
        for (int offset = 0; offset < bytes.length; offset += 48) {
            byte[] chunk = java.util.Arrays.copyOfRange(bytes, offset, Math.min(bytes.length, offset + 48));
            chunks.add(new RawDataChunk(crc(chunk), java.util.Base64.getEncoder().encodeToString(chunk)));
        }
        // The whole-data CRC is taken over all the bytes, not over the chunk CRCs.
        return new RawData(chunks, crc(bytes));
    }

    // CRC32 returned as lowercase hex without leading zeros, since Long.toHexString does not pad;
    // for example, 0x0abc gives "abc".
    private static String crc(byte[] bytes) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(bytes);
        return Long.toHexString(crc.getValue());
    }

    @Test
    public void deletedMeasurementGoesFromTheBackendAndFromHere() throws Exception {
        MeasurementResultModel saved = savedMeasurement("Run 1");
        TestObserver<kotlin.Unit> deleted = viewModel.mMeasurementDeletedObservable.test();
        // The run is deleted on the server first, then locally; the test waits for the deleted
        // signal before checking either.
        viewModel.deleteMeasurement(saved);
        deleted.awaitCount(1);
        // Subscribed before the fetch, so the no-results signal for an empty store is caught.
        TestObserver<kotlin.Unit> none = viewModel.mNoResultModelsObservable.test();
        viewModel.mFetchMeasurementsSubject.onNext(Optional.empty());
        none.awaitCount(1);
        // The server's list must no longer contain the run.
        assertFalse(service.getObservable().blockingFirst().toString().contains("Run 1"));
    }
}
