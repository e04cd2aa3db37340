/*
 * Drives the app's command executors directly against the MeasuringDevice served through the
 * Bluetooth shadows, sending one packet command at a time and asserting on the parsed reply. Every
 * command goes through run, which hands it to the executor and pumps the main looper until a reply
 * or failure callback arrives. Tests are ordered chains: earlier commands, such as sending the car
 * record or activating the device, set the device state that later commands check. setUp builds a
 * fresh device and the classic executor for each test, and one test swaps in the BLE executor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import device.LinkedDeviceShadow;
import device.LinkedGattShadow;
import device.MeasuringDevice;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.utils.Logger;

/** The app's executors (classic serial and BLE) and parsers against the stand-in device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class})
public class DeviceExecutorsTest {
    // The device is created on this address, and every execute call targets it.
    private static final String ADDRESS = "24:0A:C4:12:34:56";

    // setUp assigns the classic executor; a test may replace it before calling run.
    private CommandSource executor;
    // Replies from success callbacks in arrival order; run returns the last one.
    private final List<Object> replies = new ArrayList<>();
    // run asserts this list is empty, so a test that expects a failure must clear it before
    // calling run again.
    private final List<String> failures = new ArrayList<>();
    // Overwritten by each success callback with the version reported alongside that reply.
    private Version version;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        io.realm.Realm.init(RuntimeEnvironment.getApplication());
        io.realm.Realm.setDefaultConfiguration(new io.realm.RealmConfiguration.Builder().name("device-test").build());
        // The device is a static field that tests activate or null out, so it is rebuilt here to
        // keep one test's state from reaching the next; its firmware string is later read back as
        // Version(1, 4, 2).
        LinkedDeviceShadow.device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Callbacks come through the main-thread scheduler, so they only arrive while run advances
        // the main looper.
        executor = new BtCommandExecutor(new DriveRecordFactory(new DriveTypeTranslator()), RuntimeEnvironment.getApplication(),
                new Logger(), new DataSource(), AndroidSchedulers.mainThread());
    }

    private Object run(PacketCommand<?> command) throws InterruptedException {
        // The baseline counts both lists, so either kind of callback ends the wait.
        int before = replies.size() + failures.size();
        // The callbacks return Unit.INSTANCE because the executor takes Kotlin function types.
        executor.execute(ADDRESS, command, (reply, v, ms) -> {
            replies.add(reply);
            version = v;
            return Unit.INSTANCE;
        }, error -> {
            failures.add(error);
            return Unit.INSTANCE;
        }, command.getName(), null);
        // The loop runs at most 500 rounds of 10 ms looper time plus 10 ms real sleep, about five
        // seconds per command; the sleep gives work on other threads time to finish.
        for (int i = 0; i < 500 && replies.size() + failures.size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals(failures.toString(), 0, failures.size());
        // If nothing arrived in time and no earlier reply exists, this get throws.
        return replies.get(replies.size() - 1);
    }

    @Test
    public void readsVersionAndStatus() throws Exception {
        StatusPacket status = (StatusPacket) run(new StatusPacketParser());

        assertEquals(new Version(1, 4, 2), version);
        assertEquals(0, status.authExpireS);
        // A device that was never activated reports IDLE, speed 0 and an authExpireS of 0.
        assertEquals(StatusPacket.Kind.IDLE, status.state);
        assertEquals(Integer.valueOf(0), status.speedKmh);
    }

    @Test
    public void readsVersionAndStatusOverBle() throws Exception {
        // The same device is reached over the GATT shadow instead of the classic link.
        executor = new BleCommandExecutor(new DriveRecordFactory(new DriveTypeTranslator()), RuntimeEnvironment.getApplication(),
                new Logger(), new DataSource(), AndroidSchedulers.mainThread());

        StatusPacket status = (StatusPacket) run(new StatusPacketParser());

        assertEquals(new Version(1, 4, 2), version);
        assertEquals(0, status.authExpireS);
    }

    @Test
    public void deviceOutOfReachFailsTheCommandAndTheNextOneRuns() throws Exception {
        MeasuringDevice inReach = LinkedDeviceShadow.device;
        // With the static device nulled, the address has nothing to connect to; the original is
        // kept so it can be restored.
        LinkedDeviceShadow.device = null;
        // execute is called directly because run would fail on the expected failure.
        executor.execute(ADDRESS, new StatusPacketParser(), (reply, v, ms) -> Unit.INSTANCE, error -> {
            failures.add(error);
            return Unit.INSTANCE;
        }, "status", null);
        for (int i = 0; i < 500 && failures.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // Exactly one failure is expected, carrying this listener text.
        assertEquals(Collections.singletonList("ConnectionListener::onBluetoothDeviceConnectionFailed"), failures);

        // The list is cleared so that run's no-failure assertion holds. Restoring the device then
        // shows that the executor still serves the next command.
        failures.clear();
        LinkedDeviceShadow.device = inReach;
        assertEquals(0, ((StatusPacket) run(new StatusPacketParser())).authExpireS);
    }

    @Test
    public void dataSentBackIsCheckedChunkByChunk() throws Exception {
        // The chunk is one ASCII line; its CRC32 and its Base64 form are what SetDataPacket
        // carries.
        byte[] chunk = "0.0;0.00\n".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(chunk);
        String data = java.util.Base64.getEncoder().encodeToString(chunk);

        // A checksum other than the chunk's CRC32 is expected to be answered with code 13.
        assertEquals(13, ((ReturnCodeResponse) run(new SetDataPacket(0, "deadbeef", data))).code);
        // Long.toHexString gives lower-case hex with no leading zeros, and the device accepts that
        // form.
        assertEquals(0, ((ReturnCodeResponse) run(new SetDataPacket(0, Long.toHexString(crc.getValue()), data))).code);
        // Empty data sent with the same checksum is also answered 0.
        assertEquals(0, ((ReturnCodeResponse) run(new SetDataPacket(0, Long.toHexString(crc.getValue()), ""))).code);
    }

    // JUnit builds a new instance per test, so each test gets its own record. Its 1.2f reappears
    // as the calibrated gear ratio.
    private final CarDataPacket car = new DriveRecordFactory(new DriveTypeTranslator()).create(1200, 620, 4, 0, 0, 1.2f, null, null);

    @Test
    public void unactivatedDeviceRefusesToMeasureOrCalibrate() throws Exception {
        // Sending the car succeeds even without activation; only measuring and calibration are
        // refused.
        assertEquals(0, ((CarDataResult) run(car)).retCode);

        assertEquals(MeasuringDevice.RET_NOT_ACTIVATED, ((StartMeasureResult) run(new MeasureParams(32767f, 0))).retCode);
        assertEquals(MeasuringDevice.RET_NOT_ACTIVATED, ((CalibrationStartResult) run(new CalibrationStartCommand(3000, 2f, -1f, 0))).retCode);
    }

    @Test
    public void activatedDeviceCalibratesAndReportsItsLicence() throws Exception {
        // The activation is given in seconds; the check for more than 3500 allows for time spent
        // during the test.
        LinkedDeviceShadow.device.activate(3600);
        run(car);

        assertEquals(0, ((CalibrationStartResult) run(new CalibrationStartCommand(3000, 2f, -1f, 0))).retCode);
        StatusPacket status = (StatusPacket) run(new StatusPacketParser());
        assertTrue(status.authExpireS > 3500);
        assertEquals(StatusPacket.Kind.CALIBRATION, status.state);
        assertEquals(1.2f, ((StopCalibration) run(new StopCalibrationCommand())).gearRatio, 0.01f);
    }

    @Test
    public void measuredRunGivesDataResultsAndChart() throws Exception {
        LinkedDeviceShadow.device.activate(3600);
        run(car);
        assertEquals(0, ((StartMeasureResult) run(new MeasureParams(32767f, 0))).retCode);
        // Real time passes so the device records samples between start and stop.
        Thread.sleep(300);
        assertEquals(0, ((StopMeasureResult) run(new StopMeasureResponseParser())).retCode);

        assertTrue(((DataInfoResult.Success) run(new DataInfoResponseParser())).size > 0);
        assertEquals(0, ((CalculateResult) run(new CalculatePacket())).retCode);
        assertEquals(StatusPacket.Kind.CALCULATE_END, ((StatusPacket) run(new StatusPacketParser())).state);
        GetMeasure measure = (GetMeasure) run(new MeasurePacketParser());
        // The peak power is expected near 120 hp, within 0.5.
        assertEquals(120f, measure.maxOutputPowerHp, 0.5f);
        OffsetResponse first = (OffsetResponse) run(new GetOffsetCommand(0));
        assertEquals(0, first.offset);
        // The first chunk read from offset 0 decodes to no more than the buffer size the measure
        // reply gives.
        assertTrue(java.util.Base64.getDecoder().decode(first.data).length <= measure.bufferSizeB);
    }
}
