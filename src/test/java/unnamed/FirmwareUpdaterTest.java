/*
 * Builds the whole FirmwareUpdater object graph by hand and records what one listener receives,
 * with LinkedDeviceShadow serving a MeasuringDevice. The graph covers a Realm under a random name,
 * the settings stores, the BLE and classic command executors, the update flow, the firmware
 * repository and the status presenter. onAddressChanged starts polling, and pressures from
 * onStatsUpdated are collected until two have arrived. onAddressSelected is then called with the
 * same address, and the test expects the events no device, selected, no device and a disconnected
 * updater. The recorded labels do not follow the callback names: onDeviceReady is logged as "no
 * device" and onFwCheckFinished as "selected".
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
import android.os.Looper;
import device.LinkedDeviceShadow;
import device.LinkedGattShadow;
import device.MeasuringDevice;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;

/**
 * The first-commit connection tracker polling the device stand-in: selecting an address reaches
 * the listeners, each status reply comes to them as stats, and clearing returns them to no device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public class FirmwareUpdaterTest {
    private static final String ADDRESS = "24:0A:C4:12:34:56";

    @Test
    public void selectedDeviceIsPolledAndItsStatusReachesTheListeners() {
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        // A random Realm name gives each run its own database, so nothing stored by another test
        // is read back.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Set before any executor connects, since the shadows look the device up through this
        // static field.
        LinkedDeviceShadow.device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");
        DataSource ds = new DataSource();
        Logger logger = new Logger();
        Scheduler ui = AndroidSchedulers.mainThread();
        DriveRecordFactory factory = new DriveRecordFactory(new DriveTypeTranslator());
        SettingsRepository settings = new SettingsRepository(new CalibrationSettingsStoreFacade(app, ds), new MeasurementSettingsStoreFacade(app, ds),
                new ProfileSettingsStoreFacade(app, ds), new ReportSettingsStoreFacade(app, ds), new ResultSettingsStoreFacade(app, ds),
                new SettingsStoreHolder(app, ds));
        CommandExecutorProvider2 executors = new CommandExecutorProvider2(new BleCommandExecutor(factory, app, logger, ds, ui),
                new BtCommandExecutor(factory, app, logger, ds, ui), settings);
        // no firmware check is made here: the backend is never called
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        TokenStoreFacade tokens = new TokenStoreFacade(new TokenStore(app, ds));
        HwFwUpdateFlow flow = new HwFwUpdateFlow(executors, factory, logger, new FirmwareRepository(
                new AuthServiceFacade(retrofit.create(AuthService.class), logger, tokens, ui), retrofit.create(FirmwareService.class), logger, tokens, ui), ui);
        // The empty braces make an anonymous subclass. The last argument is a lambda that returns
        // true for every version.
        FirmwareUpdater updater = new FirmwareUpdater(executors, factory, app, flow, new HwStatusPresenter(new HwStore(app, ds), logger, ui), logger, ui, version -> true) {
        };
        List<String> events = new ArrayList<>();
        List<Float> pressures = new ArrayList<>();
        updater.addListener(new FirmwareUpdateCallbackBase() {
            @Override
            public void onDeviceReady() {
                events.add("no device");
            }

            @Override
            public void onFwCheckFinished() {
                events.add("selected");
            }

            @Override
            public void onStatsUpdated(float pressure, float temperature, Integer speed, int authExpireS, float batteryVoltage, boolean active, Integer ping) {
                pressures.add(pressure);
            }
        });

        updater.onAddressChanged(ADDRESS);
        // Two pressure reports show that polling repeated at least once before the address is
        // selected.
        await(() -> pressures.size() >= 2);
        updater.onAddressSelected(ADDRESS);
        // Waits for the third event, the return to no device after the selection.
        await(() -> events.size() >= 3);

        assertEquals(List.of("no device", "selected", "no device"), events);
        // 1013.2 is the pressure in the MeasuringDevice's status reply.
        assertEquals(1013.2f, pressures.get(0), 0.01f);
        assertEquals(1013.2f, updater.distanceFromStart, 0.01f);
        assertFalse(updater.isConnected());
    }
}
