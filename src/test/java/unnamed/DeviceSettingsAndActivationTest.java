/*
 * Builds the app's device-settings, connection and authorization objects by hand, against a local
 * HTTP backend, a Realm database per test and the MeasuringDevice reached through the Bluetooth
 * shadows. setUp stores one HwModel for the device's address and waits for that save, so every
 * test starts with a selected device. Each test pushes a value into a view-model subject, or just
 * constructs the flow, and then uses await to poll until a subscribed Rx stream emits. tearDown
 * stops the backend after each test.
 */
package unnamed;

import static unnamed.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import backend.BackendStandIn;
import device.LinkedDeviceShadow;
import device.LinkedGattShadow;
import device.MeasuringDevice;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;

/**
 * The stored device's serial number and version on the device settings, forgetting it, and the
 * device activation (licence check) against the stand-ins: the device starts not activated and the
 * backend refuses to authorize it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public class DeviceSettingsAndActivationTest {
    // The device, the stored HwModel and the details shown must all agree on this address.
    private static final String ADDRESS = "24:0A:C4:12:34:56";

    private BackendStandIn backend;
    private Retrofit retrofit;
    private Application app;
    private DataSource ds;
    private Logger logger;
    private Scheduler ui;
    private DriveRecordFactory factory;
    // Holds both executors plus the settings; its activeExecutor field shows which one is in use.
    private CommandExecutorProvider2 executors;
    private SettingsRepository settings;
    private TokenStoreFacade tokens;
    private HwStore hwStore;
    private HwStoreFacade hwStoreFacade;

    @Before
    public void setUp() {
        // The backend starts, and the API URL property is set from its base URL, before Retrofit
        // is built in the next steps.
        backend = new BackendStandIn().start(0);
        System.setProperty("dynoroad.api.url", backend.getBaseUrl());
        ApiModule module = new ApiModule();
        logger = new Logger();
        retrofit = TestSupport.retrofit(logger);
        app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        // A random name gives each test its own Realm file, so a device saved or forgotten in one
        // test is not seen by another.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LinkedDeviceShadow.device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");

        ds = new DataSource();
        ui = AndroidSchedulers.mainThread();
        factory = new DriveRecordFactory(new DriveTypeTranslator());
        settings = new SettingsRepository(new CalibrationSettingsStoreFacade(app, ds), new MeasurementSettingsStoreFacade(app, ds),
                new ProfileSettingsStoreFacade(app, ds), new ReportSettingsStoreFacade(app, ds), new ResultSettingsStoreFacade(app, ds),
                new SettingsStoreHolder(app, ds));
        // BLE comes first and classic second; the provider chooses between them using settings.
        executors = new CommandExecutorProvider2(new BleCommandExecutor(factory, app, logger, ds, ui),
                new BtCommandExecutor(factory, app, logger, ds, ui), settings);
        tokens = new TokenStoreFacade(new TokenStore(app, ds));
        hwStore = new HwStore(app, ds);
        hwStoreFacade = new HwStoreFacade(hwStore);
        HwModel hw = new HwModel();
        hw.setName("DynoRoad");
        hw.setAddress(ADDRESS);
        List<Boolean> saved = new ArrayList<>();
        // The save is asynchronous; await blocks until it emits, so tests begin with the device
        // stored.
        hwStoreFacade.saveObservable(hw).subscribe(unit -> saved.add(true));
        await(() -> !saved.isEmpty());
    }

    @After
    public void tearDown() {
        // The backend is stopped so that the next setUp starts a fresh one.
        backend.stop();
    }

    // Each call builds a new view model over the stores created in setUp, so it sees the HwModel
    // saved there.
    private DeviceSettingsViewModel deviceSettings() {
        AppAbortHandler abort = new AppAbortHandler(logger);
        AuthServiceFacade auth = new AuthServiceFacade(retrofit.create(AuthService.class), logger, tokens, ui);
        return new DeviceSettingsViewModel(new BluetoothModeTranslator(abort), factory, hwStore, hwStoreFacade, logger,
                new CommandDispatcher(executors, ds), new SettingsServiceFacade(auth, logger, retrofit.create(SettingsService.class), tokens, ui),
                settings, tokens);
    }

    @Test
    public void deviceSettingsShowTheStoredDevicesSerialNumberAndVersion() {
        List<DeviceSettingsViewModel.HwAttributesDetails> details = new ArrayList<>();
        DeviceSettingsViewModel viewModel = deviceSettings();
        // The test subscribes before triggering, so the emission is not missed.
        viewModel.hwAttributesDetailsObservable.subscribe(details::add);

        viewModel.hwAttributesTriggerSubject.onNext(kotlin.Unit.INSTANCE);
        await(() -> !details.isEmpty());

        assertEquals(ADDRESS, details.get(0).address);
        assertEquals("00a1b2c3", details.get(0).serialNumber.serialNumber);
        // The version fields are joined with dots and compared with the firmware string the device
        // was built with.
        assertEquals("1.4.2", details.get(0).version.major + "." + details.get(0).version.minor + "." + details.get(0).version.patch);
    }

    @Test
    public void disconnectForgetsTheDevice() {
        DeviceSettingsViewModel viewModel = deviceSettings();
        List<Boolean> done = new ArrayList<>();
        viewModel.disconnectObservable.subscribe(unit -> done.add(true));

        viewModel.disconnectSelectedDeviceSubject.onNext(kotlin.Unit.INSTANCE);
        await(() -> !done.isEmpty());

        List<Optional<HwModel>> first = new ArrayList<>();
        // Each poll subscribes anew and checks the latest value, so the test passes once a read
        // finds no stored device. The removal may land after the first read.
        await(() -> {
            hwStoreFacade.getFirstObservable().subscribe(first::add);
            return !first.isEmpty() && !first.get(first.size() - 1).isPresent();
        });
    }

    @Test
    public void switchingToBleForgetsTheDeviceAndThePickedDeviceReconnectsOverBle() {
        AuthServiceFacade auth = new AuthServiceFacade(retrofit.create(AuthService.class), logger, tokens, ui);
        HwStatusPresenter presenter = new HwStatusPresenter(hwStore, logger, ui);
        FirmwareUpdater updater = new HwFwUpdateInteractor(executors, factory, app, new HwFwUpdateFlow(executors, factory, logger,
                new FirmwareRepository(auth, retrofit.create(FirmwareService.class), logger, tokens, ui), ui), presenter, logger, ui, version -> true);
        // Linking the presenter to the updater is what lets status changes reach it; isConnected
        // is awaited only after that.
        presenter.listener = updater;
        await(updater::isConnected);
        // Before the switch the provider serves the classic executor.
        assertTrue(executors.activeExecutor instanceof BtCommandExecutor);
        DeviceSettingsViewModel viewModel = deviceSettings();
        List<Integer> savedModes = new ArrayList<>();
        viewModel.saveBluetoothModeObservable.subscribe(savedModes::add);
        viewModel.disconnectObservable.subscribe();

        // what the mode toggle does when switched on
        viewModel.disconnectSelectedDeviceSubject.onNext(kotlin.Unit.INSTANCE);
        // Disconnecting and then pushing mode 1 mirror the toggle; the wait needs both the saved
        // mode and the DESELECTED state.
        viewModel.bluetoothModeSubject.onNext(1);
        await(() -> savedModes.contains(1) && updater.connectionState == FirmwareUpdater.ConnectionState.DESELECTED);
        HwModel picked = new HwModel();
        picked.setName("DynoRoad");
        picked.setAddress(ADDRESS);
        // Storing a HwModel for the same address acts as picking the device, which makes the
        // updater connect again.
        hwStoreFacade.saveObservable(picked).subscribe();
        await(updater::isConnected);

        assertTrue(executors.activeExecutor instanceof BleCommandExecutor);
    }

    @Test
    public void deviceNotActivatedIsRefusedByTheBackendAsNotConfigured() {
        // The test pushes nothing after this, so the authorization attempt starts from
        // constructing and subscribing.
        HwAuthController controller = new HwAuthController(retrofit.create(AuthService.class), executors, factory, hwStore, logger, ui, tokens);
        HwAuthStepsHolder steps = new HwAuthStepsHolder(controller, ui);
        List<String> outcomes = new ArrayList<>();
        // Each of the three failure streams adds its own label, so the first label tells which
        // outcome came first.
        steps.deviceNotConfiguredYetObservable.subscribe(unit -> outcomes.add("not configured"));
        steps.deviceConfigurationFailedDueServerObservable.subscribe(unit -> outcomes.add("server"));
        steps.deviceConfigurationFailedDueUnexpectedProblemObservable.subscribe(unit -> outcomes.add("other"));
        List<Boolean> authorized = new ArrayList<>();
        // Any emission here would mean the device was authorized; the test expects none.
        controller.mCommonObservable.subscribe(unit -> authorized.add(true));

        await(() -> !outcomes.isEmpty());

        assertEquals("not configured", outcomes.get(0));
        assertFalse(authorized.contains(true));
    }
}
