/*
 * Drives command sequences against a shadowed Bluetooth device: setUp grants the connect
 * permission, enables the adapter, and builds a CommandExecutorProvider2 over two executors with
 * the settings repository choosing between them. statusThenCarData feeds each reply to a step
 * function that picks the next command, and idleUntil pumps the main looper until enough replies
 * and errors are recorded in seen. Tests check executor choice, a status poll that ends with the
 * run, and cancellation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import device.LinkedDeviceShadow;
import device.LinkedGattShadow;
import device.MeasuringDevice;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.SettingsModel;
import pl.zalroto.dynoroad.utils.Logger;

/** Command sequences through the executor the settings' Bluetooth mode picks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public class CommandDispatcherTest {
    // The address the shadowed device is registered under and the one every command is sent to.
    private static final String ADDRESS = "24:0A:C4:12:34:56";
    private SettingsRepository settings;
    private CommandExecutorProvider2 provider;
    // Every reply and error in arrival order; the null reply that starts a sequence is recorded
    // too.
    private final List<Object> seen = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LinkedDeviceShadow.device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");
        Realm.init(app);
        // A randomly named Realm keeps each test's settings apart, so the Bluetooth mode starts
        // unsaved.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
        DataSource ds = new DataSource();
        settings = new SettingsRepository(new CalibrationSettingsStoreFacade(app, ds), new MeasurementSettingsStoreFacade(app, ds),
                new ProfileSettingsStoreFacade(app, ds), new ReportSettingsStoreFacade(app, ds), new ResultSettingsStoreFacade(app, ds),
                new SettingsStoreHolder(app, ds));
        DriveRecordFactory factory = new DriveRecordFactory(new DriveTypeTranslator());
        provider = new CommandExecutorProvider2(new BleCommandExecutor(factory, app, new Logger(), ds, AndroidSchedulers.mainThread()),
                new BtCommandExecutor(factory, app, new Logger(), ds, AndroidSchedulers.mainThread()), settings);
    }

    /** status, then car_data, then stop; each step sees the last reply. */
    private CommandDispatcher.Cancelable statusThenCarData(CommandDispatcher dispatcher) {
        // The step function gets the last reply and a callback for the next command: on null it
        // sends a status request, after a StatusPacket it sends car data, and on any other reply
        // it sends nothing, so a run records three entries: null, the status and the car-data
        // result.
        return dispatcher.startCommand(ADDRESS, (Object reply, Object version, Object next) -> {
            seen.add(reply);
            Function1<Object, Unit> send = (Function1<Object, Unit>) next;
            if (reply == null) {
                send.invoke(new StatusPacketParser());
            } else if (reply instanceof StatusPacket) {
                send.invoke(new DriveRecordFactory(new DriveTypeTranslator()).create(1000, 600, 3, 0, 0, 1f, null, null));
            }
            return Unit.INSTANCE;
        }, error -> {
            seen.add(error);
            return Unit.INSTANCE;
        });
    }

    // Alternates idling the main looper by 10 ms with a 10 ms real sleep, stopping once seen holds
    // size entries or after steps rounds; 500 steps allow about 5 seconds of sleeping.
    private void idleUntil(int size, int steps) throws InterruptedException {
        for (int i = 0; i < steps && seen.size() < size; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    @Test
    public void classicSerialByDefaultAndBleOnceChosen() throws Exception {
        // With no mode saved get returns otherModeExecutor; after BM_BLE is saved it returns
        // modeOneExecutor, which the sequence below then uses.
        assertSame(provider.otherModeExecutor, provider.get());
        settings.saveBluetoothModeObservable(SettingsModel.BM_BLE).blockingFirst();
        assertSame(provider.modeOneExecutor, provider.get());

        statusThenCarData(new CommandDispatcher(provider, new DataSource()));
        idleUntil(3, 500);
        assertEquals(3, seen.size());
        // Entry 0 is the null start, entry 1 the idle status, entry 2 the car-data result with
        // return code 0.
        assertEquals(StatusPacket.Kind.IDLE, ((StatusPacket) seen.get(1)).state);
        assertEquals(0, ((CarDataResult) seen.get(2)).retCode);
    }

    @Test
    public void statusIsPolledUntilTheRunHasEnded() throws Exception {
        LinkedDeviceShadow.device.activate(3600);
        LinkedDeviceShadow.device.answer("car_data,mass:1200,wheelDm:0.62,gearRatio:1.2,gearNo:4,trans:1,norm:0,eT:NaN,simulate:0");
        LinkedDeviceShadow.device.answer("start_measure,time:32767.0,mode:0");
        // The poll finishes on the first status whose state is none of GO, RUN or FREE_RUN.
        List<StatusPacket.Kind> running = java.util.Arrays.asList(StatusPacket.Kind.GO, StatusPacket.Kind.RUN, StatusPacket.Kind.FREE_RUN);
        // Held as the app's callers hold it: the poll keeps its run's token only weakly.
        ConnectionCommand.CancelToken token = new ConnectionCommand(provider, new DriveRecordFactory(new DriveTypeTranslator()), new DataSource(), AndroidSchedulers.mainThread())
                .execute((last, status) -> !running.contains(status.state), ADDRESS, state -> {
                    seen.add(state);
                    return Unit.INSTANCE;
                }, error -> {
                    seen.add(error);
                    return Unit.INSTANCE;
                });
        // While the device is still in its run, 50 rounds pass without any state or error reaching
        // seen.
        idleUntil(1, 50);
        assertEquals(0, seen.size());

        LinkedDeviceShadow.device.answer("stop_measure");
        // Once stop_measure is answered the status turns IDLE, which ends the poll; exactly that
        // one state is delivered and the token stays uncancelled.
        idleUntil(1, 1000);
        assertEquals(java.util.Collections.singletonList(StatusPacket.Kind.IDLE), seen);
        assertFalse(token.isCancelled());
    }

    @Test
    public void cancelledSequenceSendsNoMoreCommands() throws Exception {
        CommandDispatcher.Cancelable handle = statusThenCarData(new CommandDispatcher(provider, new DataSource()));
        // Cancelled straight after starting, so only the opening null is recorded; idleUntil gives
        // a second entry up to 100 rounds to appear, and none may.
        handle.cancel();
        idleUntil(2, 100);
        assertEquals(1, seen.size());
    }
}
