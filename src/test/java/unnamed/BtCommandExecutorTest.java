package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import device.LinkedDeviceShadow;
import device.MeasuringDevice;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.utils.Logger;

/** The app's classic-Bluetooth executor and parsers against the stand-in device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = LinkedDeviceShadow.class)
public class BtCommandExecutorTest {
    private static final String ADDRESS = "24:0A:C4:12:34:56";

    private BtCommandExecutor executor;
    private final List<Object> replies = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    private Version version;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        LinkedDeviceShadow.device = new MeasuringDevice("00a1b2c3", ADDRESS, "1.4.2");
        executor = new BtCommandExecutor(new DriveRecordFactory(new DriveTypeTranslator()), RuntimeEnvironment.getApplication(),
                new Logger(), new DataSource(), AndroidSchedulers.mainThread());
    }

    private Object run(PacketCommand<?> command) throws InterruptedException {
        int before = replies.size() + failures.size();
        executor.execute(ADDRESS, command, (reply, v, ms) -> {
            replies.add(reply);
            version = v;
            return Unit.INSTANCE;
        }, error -> {
            failures.add(error);
            return Unit.INSTANCE;
        }, command.getName(), null);
        for (int i = 0; i < 500 && replies.size() + failures.size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(failures.toString(), 0, failures.size());
        return replies.get(replies.size() - 1);
    }

    @Test
    public void readsVersionAndStatus() throws Exception {
        StatusPacket status = (StatusPacket) run(new StatusPacketParser());

        assertEquals(new Version(1, 4, 2), version);
        assertEquals(0, status.authExpireS);
        assertEquals(StatusPacket.Kind.IDLE, status.kind);
        assertEquals(Integer.valueOf(0), status.speedKmh);
    }

    @Test
    public void unactivatedDeviceRefusesToCalibrate() throws Exception {
        CarDataPacket car = new DriveRecordFactory(new DriveTypeTranslator()).create(1200, 620, 4, 0, 0, 1.2f, null, null);
        assertEquals(0, ((CarDataResult) run(car)).retCode);

        assertEquals(MeasuringDevice.RET_NOT_ACTIVATED, ((CalibrationStartResult) run(new CalibrationStartCommand(3000, 2f, -1f, 0))).retCode);
    }

    @Test
    public void activatedDeviceCalibratesAndReportsItsLicence() throws Exception {
        LinkedDeviceShadow.device.activate(3600);
        run(new DriveRecordFactory(new DriveTypeTranslator()).create(1200, 620, 4, 0, 0, 1.2f, null, null));

        assertEquals(0, ((CalibrationStartResult) run(new CalibrationStartCommand(3000, 2f, -1f, 0))).retCode);
        StatusPacket status = (StatusPacket) run(new StatusPacketParser());
        assertTrue(status.authExpireS > 3500);
        assertEquals(StatusPacket.Kind.CALIBRATING, status.kind);
    }
}
