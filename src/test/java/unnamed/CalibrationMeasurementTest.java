/*
 * Builds the calibration and measurement view model over real settings stores on the application
 * from TestSupport.freshRealm, with BLE and classic Bluetooth command executors talking to a
 * MeasuringDevice through the LinkedDeviceShadow and LinkedGattShadow shadows. setUp saves a
 * HwModel for the device's address and routes every outcome stream into one shared events list:
 * streams without a payload add a fixed word, the others add their payload. Each test then calls
 * the view model and waits with TestSupport.await until the expected number of events has arrived,
 * and checks their order and values. The last test sends commands directly through the executors
 * and downloads a run, checking the stored pending result against the sizes and CRCs the device
 * reported.
 */
package unnamed;

import static unnamed.TestSupport.await;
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
import java.util.List;
import java.util.zip.CRC32;
import kotlin.Pair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.utils.Logger;

/** The calibration and measurement run's view model against the device stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public class CalibrationMeasurementTest {
    // The same address is given to the device, the saved HwModel and every command executed
    // directly.
    private static final String ADDRESS = "24:0A:C4:12:34:56";

    private CalibrationMeasurementViewModel viewModel;
    private CalibrationSettingsStoreFacade calibrationSettings;
    private MeasurementSettingsStoreFacade measurementSettings;
    private CommandExecutorProvider2 executors;
    private PendingMeasurementResultStoreFacade pendingResults;
    private HwModel hw;
    private DriveRecordFactory factory;
    private DataSource ds;
    // Shared by all streams, so each test asserts on one ordered list; its size is what the awaits
    // wait for.
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = TestSupport.freshRealm();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // A static field read by the shadows; assigning a new device in each setUp means every
        // test starts with a device that is not activated.
        LinkedDeviceShadow.device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");

        ds = new DataSource();
        Logger logger = new Logger();
        Scheduler ui = AndroidSchedulers.mainThread();
        factory = new DriveRecordFactory(new DriveTypeTranslator());
        calibrationSettings = new CalibrationSettingsStoreFacade(app, ds);
        measurementSettings = new MeasurementSettingsStoreFacade(app, ds);
        ResultSettingsStoreFacade resultSettings = new ResultSettingsStoreFacade(app, ds);
        // Both executors share the record factory, data source, logger and main thread scheduler;
        // the provider is later asked for one with get().
        executors = new CommandExecutorProvider2(new BleCommandExecutor(factory, app, logger, ds, ui),
                new BtCommandExecutor(factory, app, logger, ds, ui),
                new SettingsRepository(calibrationSettings, measurementSettings, new ProfileSettingsStoreFacade(app, ds),
                        new ReportSettingsStoreFacade(app, ds), resultSettings, new SettingsStoreHolder(app, ds)));
        HwStore hwStore = new HwStore(app, ds);
        hw = new HwModel();
        hw.setName("DynoRoad");
        hw.setAddress(ADDRESS);
        List<Boolean> saved = new ArrayList<>();
        // The save completes asynchronously, so setUp waits until its callback has run before the
        // view model is built.
        new HwStoreFacade(hwStore).saveObservable(hw).subscribe(unit -> saved.add(true));
        await(() -> !saved.isEmpty());

        // pendingResults is assigned inline so the download test can read the same store the view
        // model writes to.
        viewModel = new CalibrationPresenter(calibrationSettings, new CommandViewModel(executors, factory, ui), executors, factory,
                new ConditionAwaitingCommandExecutor(executors, ui), new CountDown(ui), hwStore, () -> new Pair<>(0, 30), logger,
                measurementSettings, pendingResults = new PendingMeasurementResultStoreFacade(app, ds), app.getResources(), resultSettings, ui);
        viewModel.getInitCarDataPreparedSuccessfullyObservable().subscribe(unit -> events.add("car data"));
        viewModel.getFailedToInitCarDataObservable().subscribe(events::add);
        viewModel.getStartCalibrationExecutedObservable().subscribe(unit -> events.add("calibrating"));
        viewModel.getStartCalibrationFailedObservable().subscribe(events::add);
        viewModel.getCalibrationGearRatioCalculatedObservable().subscribe(events::add);
        viewModel.getFailedToStartMeasureObservable().subscribe(events::add);
        // The boolean payload picks which word is recorded, so a test can tell a refused
        // measurement from a refused calibration.
        viewModel.getDeviceNotAuthorizedObservable().subscribe(measuring -> events.add(measuring ? "measurement not activated" : "calibration not activated"));
        viewModel.getMeasureStartedSuccessfullyObservable().subscribe(unit -> events.add("measuring"));
        viewModel.getMeasurementRepetitionConfirmationRequiredObservable().subscribe(unit -> events.add("warn"));
        viewModel.getMeasurementRepetitionConfirmationNotRequiredObservable().subscribe(unit -> events.add("repeat"));
    }

    @Test
    public void activatedDeviceCalibratesTheGearRatioAutomatically() {
        LinkedDeviceShadow.device.activate(3600);
        List<Boolean> saved = new ArrayList<>();
        // Both settings are awaited before the run starts, so the calibration reads the stored
        // starting point and duration.
        calibrationSettings.saveEngineSpeedStartingPointObservable(3000).subscribe(unit -> saved.add(true));
        calibrationSettings.saveCalibrationDurationObservable(1).subscribe(unit -> saved.add(true));
        await(() -> saved.size() == 2);

        viewModel.prepareInitCarData(1200, 620, 0, 1.2f, 4);
        await(() -> events.contains("car data"));
        viewModel.onCalibrationStartInitiated(0, 1200, 620);
        // Three events are expected: "car data", then "calibrating", then the ratio as a Float.
        await(() -> events.size() == 3);

        assertEquals("calibrating", events.get(1));
        // the device holds the calibration rpm and reads the ratio back from the car's speed
        assertEquals(1.2f, (Float) events.get(2), 0.01f);
    }

    @Test
    public void aRunInFirstGearIsTooShortForTheMinimalAccelerationTime() {
        LinkedDeviceShadow.device.activate(3600);
        viewModel.getAwaitMeasurementAccelerationFailedAccelerationTimeNotReachedObservable().subscribe(events::add);
        // The failure stream adds its payload as is, which is why the expected list ends with the
        // number 10.
        viewModel.prepareInitCarData(1200, 632, 0, 12f, 1);
        await(() -> events.contains("car data"));

        // in first gear (12:1) the car is at the rev limit in about 4 s, where the driver lifts off: the speed falls too soon
        viewModel.prepareMeasurement(1, 12f);
        await(() -> events.size() == 3);

        assertEquals(java.util.Arrays.asList("car data", "measuring", 10), events);
    }

    @Test
    public void brakingWithinTheMinimalDecelerationTimeFailsTheCalculation() {
        LinkedDeviceShadow.device.activate(3600);
        List<Boolean> saved = new ArrayList<>();
        // the stand-in's driver coasts 20 s after lifting off, then brakes: a longer deceleration time takes the braking in
        measurementSettings.saveMinimalDecelerationTimePointObservable(22).subscribe(unit -> saved.add(true));
        // The setting is awaited so the measurement reads 22 and not the stored default.
        await(() -> !saved.isEmpty());
        viewModel.getAwaitMeasurementAccelerationFinishedSuccessfullyObservable().subscribe(unit -> events.add("accelerated"));
        viewModel.getAwaitMeasurementCalculateFailedObservable().subscribe(unit -> events.add("braking"));
        viewModel.getGetMeasureSucceededObservable().subscribe(events::add);
        viewModel.prepareInitCarData(1200, 632, 0, 5.8f, 4);
        await(() -> events.contains("car data"));

        viewModel.prepareMeasurement(4, 5.8f);
        await(() -> events.contains("accelerated"));
        // Waits for "accelerated" first, then for a fourth event, so the calculation outcome is
        // checked only after acceleration finished.
        await(() -> events.size() == 4);

        assertEquals(java.util.Arrays.asList("car data", "measuring", "accelerated", "braking"), events);
    }

    @Test
    public void deviceNotActivatedRefusesToMeasureAndAsksForItsActivation() {
        // No activate call here, so the device from setUp is not activated.
        viewModel.prepareInitCarData(1200, 620, 0, 1.2f, 4);
        await(() -> events.contains("car data"));

        viewModel.prepareMeasurement(4, 1.2f);
        await(() -> events.size() == 2);

        // The second event comes from the not-authorized stream with payload true, so it reads
        // "measurement not activated".
        assertEquals("measurement not activated", events.get(1));
    }

    @Test
    public void engineSpeedFollowsTheSpeedThroughGearRatioAndWheel() {
        viewModel.prepareInitCarData(1200, 620, 0, 1.2f, 4);
        // 100 km/h on a 0.62 m wheel is 855.7 wheel turns a minute, times 1.2
        assertEquals(1027, viewModel.calculateRpm(100, 1.2f));
    }

    @Test
    public void repeatingWarnsOfTheDataLossUntilTheUserTurnsItOff() {
        // The stores are fresh, so the first request asks for the data-loss warning.
        viewModel.getTryToWarnAgainstDataLossSubject().onNext(kotlin.Unit.INSTANCE);
        await(() -> events.contains("warn"));

        MeasurementViewModel lossWarning = new MeasurementViewModel(RuntimeEnvironment.getApplication().getResources(), measurementSettings);
        List<Boolean> disabled = new ArrayList<>();
        lossWarning.getConfirmMeasurementInterruptionDisabledObservable().subscribe(unit -> disabled.add(true));
        // The separate MeasurementViewModel writes to the same measurementSettings store, so the
        // next request on the calibration view model reads the change and reports "repeat".
        lossWarning.disableConfirmMeasurementRepetition();
        await(() -> !disabled.isEmpty());
        viewModel.getTryToWarnAgainstDataLossSubject().onNext(kotlin.Unit.INSTANCE);
        await(() -> events.contains("repeat"));
    }

    @Test
    public void runDataIsFetchedFromTheDeviceAndKeptAsThePendingResult() throws Exception {
        LinkedDeviceShadow.device.activate(3600);
        viewModel.prepareInitCarData(1200, 620, 0, 1.2f, 4);
        await(() -> events.contains("car data"));
        List<Object> replies = new ArrayList<>();
        // The four commands run in order, each awaited before the next; before
        // StopMeasureResponseParser the main looper clock moves 300 ms.
        for (PacketCommand<?> command : new PacketCommand<?>[]{new MeasureParams(32767f, 0), new StopMeasureResponseParser(), new CalculatePacket(),
                new MeasurePacketParser()}) {
            if (command instanceof StopMeasureResponseParser) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            // A failure is ignored, so a command that fails shows up as the await below not being
            // met.
            executors.get().execute(ADDRESS, (PacketCommand<Object>) command, (reply, version, ms) -> {
                replies.add(reply);
                return kotlin.Unit.INSTANCE;
            }, cause -> kotlin.Unit.INSTANCE, command.getName(), null);
            int expected = replies.size() + 1;
            await(() -> replies.size() == expected);
        }
        // The fourth reply, from MeasurePacketParser, is a GetMeasure carrying the chart's size
        // and CRC.
        GetMeasure getMeasure = (GetMeasure) replies.get(3);

        List<MeasurementDataDownloader.Event> download = new ArrayList<>();
        MeasurementFetcher fetcher = new MeasurementFetcher(new ChunkedDataTransfer(factory, new CommandDispatcher(executors, ds),
                new CommandDispatcher(executors, ds), new Logger()), new MeasureProgressTracker(factory, new Logger(), new CommandDispatcher(executors, ds)));
        new MeasurementDataDownloader(fetcher, pendingResults).download(hw, 80,
                new MeasurementDataDownloader.CarData(1200, 4, 1.2f, 205, 55, 16f)).subscribe(download::add);
        // Waits until the last event is not a Progress event, which is when the download has ended
        // either way.
        await(() -> !download.isEmpty() && !(download.get(download.size() - 1) instanceof MeasurementDataDownloader.Event.Progress));

        MeasurementDataDownloader.Event last = download.get(download.size() - 1);
        assertTrue(last.toString(), last instanceof MeasurementDataDownloader.Event.Stored);
        // The event just before Stored is Progress(100).
        assertEquals(new MeasurementDataDownloader.Event.Progress(100), download.get(download.size() - 2));
        List<pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel> stored = new ArrayList<>();
        // take(1) reads the first emitted list of pending results and ends the subscription.
        pendingResults.getAllObservable().take(1).subscribe(stored::addAll);
        await(() -> !stored.isEmpty());
        assertEquals(((MeasurementDataDownloader.Event.Stored) last).getResultId(), stored.get(0).getId());
        // the chart (get_measure's size and CRC), then the raw data (get_data_info's CRC over its chunks)
        assertEquals(getMeasure.bufferSizeB, stored.get(0).getChartData().length());
        assertEquals(getMeasure.chartDataCrc, crc(stored.get(0).getChartData().getBytes()));
        StringBuilder raw = new StringBuilder();
        stored.get(0).getRawDataChunks().forEach(chunk -> raw.append(new String(java.util.Base64.getDecoder().decode(chunk))));
        assertEquals(stored.get(0).getRawDataCrc(), crc(raw.toString().getBytes()));
        // The decoded chunks are joined before checking, so the first line of the raw data is
        // "0.0;0.00".
        assertTrue(raw.toString(), raw.toString().startsWith("0.0;0.00\n"));
    }

    // Long.toHexString gives lowercase hex without leading zeros, for example "abc" for
    // 0x00000abc, so the stored CRC strings must use the same form for the checks to match.
    private static String crc(byte[] bytes) {
        CRC32 crc = new CRC32();
        crc.update(bytes);
        return Long.toHexString(crc.getValue());
    }
}
