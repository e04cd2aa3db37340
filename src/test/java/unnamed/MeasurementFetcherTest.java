/*
 * Records a run on the MeasuringDevice by sending it commands directly and parses its get_measure
 * reply into GetMeasure. It then runs MeasurementFetcher on that reply and checks the chart it
 * assembles against the announced size and CRC. The fetcher combines a chunked transfer and a
 * progress tracker, and each gets its own CommandDispatcher over the provider built in setUp. The
 * test advances the main looper and lets real time pass until the chart is filled, then cancels
 * the rest of the procedure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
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
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.CRC32;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.utils.Logger;

/** The measurement data chain: the run's chart read offset by offset, then the data info asked for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public class MeasurementFetcherTest {
    private static final String ADDRESS = "24:0A:C4:12:34:56";
    private CommandExecutorProvider2 provider;
    private final DriveRecordFactory factory = new DriveRecordFactory(new DriveTypeTranslator());
    // Filled from the progress callback in the order reports arrive.
    private final List<Integer> progress = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LinkedDeviceShadow.device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");
        Realm.init(app);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build());
        DataSource ds = new DataSource();
        SettingsRepository settings = new SettingsRepository(new CalibrationSettingsStoreFacade(app, ds), new MeasurementSettingsStoreFacade(app, ds),
                new ProfileSettingsStoreFacade(app, ds), new ReportSettingsStoreFacade(app, ds), new ResultSettingsStoreFacade(app, ds),
                new SettingsStoreHolder(app, ds));
        provider = new CommandExecutorProvider2(new BleCommandExecutor(factory, app, new Logger(), ds, AndroidSchedulers.mainThread()),
                new BtCommandExecutor(factory, app, new Logger(), ds, AndroidSchedulers.mainThread()), settings);
    }

    @Test
    public void chartIsReadInChunksAsTheFirstHalfOfTheProgress() throws Exception {
        MeasuringDevice device = LinkedDeviceShadow.device;
        device.activate(3600);
        device.answer("car_data,mass:1200,wheelDm:0.62,gearRatio:1.2,gearNo:4,trans:1,norm:0,eT:NaN,simulate:0");
        // The 200 ms of real time between start and stop gives the run recorded data to read back.
        device.answer("start_measure,time:32767.0,mode:0");
        Thread.sleep(200);
        device.answer("stop_measure");
        // bufferSizeB and chartDataCrc from this reply are the expected length and checksum of the
        // chart.
        GetMeasure getMeasure = (GetMeasure) new MeasurePacketParser().parsePacket(device.answer("get_measure"));

        DataSource ds = new DataSource();
        MeasurementFetcher fetcher = new MeasurementFetcher(
                new ChunkedDataTransfer(factory, new CommandDispatcher(provider, ds), new CommandDispatcher(provider, ds), new Logger()),
                new MeasureProgressTracker(factory, new Logger(), new CommandDispatcher(provider, ds)));
        // Each callback returns Unit because the fetcher takes Kotlin function types; the finished
        // data itself is ignored here.
        CommandDispatcher.Cancelable handle = fetcher.startMeasurement(ADDRESS, getMeasure, p -> {
            progress.add(p);
            return Unit.INSTANCE;
        }, data -> Unit.INSTANCE, cause -> {
            failures.add(cause);
            return Unit.INSTANCE;
        });
        // Each round advances the looper 10 ms and sleeps 10 ms of real time. The loop stops once
        // chartData is non-empty, or after 1000 rounds (about 10 s of looper time).
        for (int i = 0; i < 1000 && fetcher.outputData.chartData.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // Cancels the procedure's remaining steps once the chart has been read.
        handle.cancel();

        String chart = fetcher.outputData.chartData;
        assertEquals(getMeasure.bufferSizeB, chart.length());
        CRC32 crc = new CRC32();
        // The CRC is taken over the chart's bytes and written in the same unpadded lowercase hex
        // as the reply's value.
        crc.update(chart.getBytes());
        assertEquals(getMeasure.chartDataCrc, Long.toHexString(crc.getValue()));
        // one report per chunk, rising to half of the whole: the data transfer is the other half
        assertTrue(progress.indexOf(50) > 1);
        // The 50 must come at index 2 or later, so at least two chunk reports precede it, and
        // every report before it is below 50.
        assertTrue(progress.subList(0, progress.indexOf(50)).stream().allMatch(p -> p < 50));
        assertTrue(failures.isEmpty());
        // the second stage has started: its transfer is bound to the same device
        assertEquals(ADDRESS, fetcher.getDataProcedure.mAddress);
    }
}
