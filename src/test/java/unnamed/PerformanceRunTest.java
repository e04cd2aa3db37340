/*
 * Runs a performance measurement's device steps against a shadowed Bluetooth device.
 * InitPerformanceViewModelProvider starts the measurement,
 * SpeedPerformanceWatcherViewModelProvider watches for a target speed, SpeedFetchViewModelProvider
 * reads checkpoint times, and StopMeasurementViewModelProvider closes it. All four share one
 * CommandExecutorProvider2, the stored hardware entry and the main-thread scheduler. Each outcome
 * stream appends to one events list, so the list's order and size track the run's progress. The
 * tests call the steps in that order and wait for each event before the next call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.await;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import device.LinkedDeviceShadow;
import device.LinkedGattShadow;
import device.MeasuringDevice;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.utils.Logger;

/** A performance run's device steps (start, watch the target, read the checkpoints, stop) against the device stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public class PerformanceRunTest {
    private static final String ADDRESS = "24:0A:C4:12:34:56";

    private InitPerformanceViewModelProvider init;
    private SpeedPerformanceWatcherViewModelProvider speedWatcher;
    private SpeedFetchViewModelProvider speedFetch;
    private StopMeasurementViewModelProvider stop;
    // Holds events from all providers in arrival order: marker strings for start, refusal and
    // close, the watched time as a Float, and the fetched checkpoint times as a List.
    private final List<Object> events = new ArrayList<>();
    private final CarModel car = new CarModel();

    @Before
    public void setUp() {
        Application app = TestSupport.freshRealm();
        // The Bluetooth connect permission is granted and the shadow adapter enabled before any
        // provider talks to the device.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // A new device is assigned in each setUp, so activation in one test does not carry into
        // the next. It starts out not activated.
        LinkedDeviceShadow.device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");

        DataSource ds = new DataSource();
        Logger logger = new Logger();
        Scheduler ui = AndroidSchedulers.mainThread();
        DriveRecordFactory factory = new DriveRecordFactory(new DriveTypeTranslator());
        CommandExecutorProvider2 executors = new CommandExecutorProvider2(new BleCommandExecutor(factory, app, logger, ds, ui),
                new BtCommandExecutor(factory, app, logger, ds, ui),
                new SettingsRepository(new CalibrationSettingsStoreFacade(app, ds), new MeasurementSettingsStoreFacade(app, ds),
                        new ProfileSettingsStoreFacade(app, ds), new ReportSettingsStoreFacade(app, ds), new ResultSettingsStoreFacade(app, ds),
                        new SettingsStoreHolder(app, ds)));
        HwStoreFacade hwStoreFacade = new HwStoreFacade(new HwStore(app, ds));
        HwModel hw = new HwModel();
        hw.setName("DynoRoad");
        hw.setAddress(ADDRESS);
        List<Boolean> saved = new ArrayList<>();
        hwStoreFacade.saveObservable(hw).subscribe(unit -> saved.add(true));
        // The hardware entry must be stored before the providers are used, so await blocks until
        // its save has completed.
        await(() -> !saved.isEmpty());

        // The car gets its mass, wheel diameter, gear number and gear ratio before it is passed to
        // initPerformance.
        car.setMassKg(1200);
        car.setWheelDiameterM(0.62f);
        car.setGearNo(4);
        car.setGearRatio(1.2f);

        init = new InitPerformanceViewModelProvider(executors, hwStoreFacade, ui);
        speedWatcher = new SpeedPerformanceWatcherViewModelProvider(executors, hwStoreFacade, ui);
        speedFetch = new SpeedFetchViewModelProvider(executors, hwStoreFacade, ui);
        stop = new StopMeasurementViewModelProvider(executors, hwStoreFacade, ui);
        init.getMeasurementStartedSuccessfullyObservable().subscribe(unit -> events.add("started"));
        // Initialization failures are recorded as their own value, so an unexpected failure shows
        // up in events rather than as a marker string.
        init.getFailedToPerformInitializationObservable().subscribe(events::add);
        init.getDeviceNotAuthorizedObservable().subscribe(unit -> events.add("not activated"));
        speedWatcher.getPerformanceAccomplishedSuccessfullyObservable().subscribe(events::add);
        speedFetch.getIntervalsFetchedSuccessfullyObservable().subscribe(events::add);
        stop.getMeasurementClosedSuccessfullyObservable().subscribe(unit -> events.add("closed"));
    }

    @Test
    public void deviceNotActivatedRefusesToStartTheRunAndAsksForItsActivation() {
        init.initPerformance(car);
        await(() -> !events.isEmpty());

        // Without activation, the device-not-authorized stream fires first and no start event
        // comes before it.
        assertEquals("not activated", events.get(0));
    }

    @Test
    public void activatedDeviceTimesACustomSpeedRange() {
        LinkedDeviceShadow.device.activate(3600);
        // The first checkpoint of a custom 0.49 to 20 km/h range serves as both the watch target
        // and the single fetch target.
        SpeedRangeValue range = new SpeedRange.CustomSpeedRange(0.49f, 20f).getCheckPointsKmh(null).get(0);

        init.initPerformance(car);
        await(() -> events.contains("started"));
        speedWatcher.startMonitoring(range);
        // Size 2 means the start marker plus the watcher's Float time for reaching the target.
        await(() -> events.size() == 2);
        speedFetch.submitTargets(Collections.singletonList(range));
        // Size 3 adds the fetched list of checkpoint times.
        await(() -> events.size() == 3);
        stop.stopMeasurement();
        await(() -> events.contains("closed"));

        // The watched time must be positive; the assertion message shows the value if it is not.
        float watched = (Float) events.get(1);
        assertTrue(String.valueOf(watched), watched > 0f);
        // the checkpoint read after the run got there has the same time
        assertEquals(watched, (Float) ((List<?>) events.get(2)).get(0), 0.01f);
    }
}
