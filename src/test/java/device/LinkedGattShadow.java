package device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.util.ReflectionHelpers;

/**
 * The stand-in MeasuringDevice as a GATT peripheral behind the BluetoothGatt Robolectric hands the
 * app: its service (ABF0) with a write characteristic (ABF1) and a notify one (ABF2). Command lines
 * written to ABF1 are answered on ABF2, in notifications of at most the agreed MTU less 3 bytes.
 */
@Implements(BluetoothGatt.class)
public class LinkedGattShadow extends ShadowBluetoothGatt {
    private static final UUID SERVICE = UUID.fromString("0000ABF0-0000-1000-8000-00805F9B34FB");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");

    @RealObject private BluetoothGatt gatt;
    private volatile MeasuringDevice device;
    private BluetoothGattCharacteristic notify;
    private final ByteArrayOutputStream line = new ByteArrayOutputStream();
    private int mtu = 23;

    /** Publishes the device's service and accepts the connection. */
    void link(MeasuringDevice device) {
        this.device = device;
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(UUID.fromString("0000ABF1-0000-1000-8000-00805F9B34FB"),
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        notify = new BluetoothGattCharacteristic(UUID.fromString("0000ABF2-0000-1000-8000-00805F9B34FB"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        addDiscoverableService(service);
        allowCharacteristicNotification(notify);
        new Handler(Looper.getMainLooper()).post(this::connect);
    }

    /** The device went out of reach: no more answers, and the phone reports the link lost (status 8, its supervision timeout). */
    void lose() {
        device = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isConnected()) return;
            ReflectionHelpers.setField(ShadowBluetoothGatt.class, this, "isConnected", false);
            getGattCallback().onConnectionStateChange(gatt, 8, BluetoothProfile.STATE_DISCONNECTED);
        });
    }

    @Implementation
    @Override
    protected boolean requestMtu(int mtu) {
        this.mtu = mtu;
        return super.requestMtu(mtu);
    }

    @Implementation
    @Override
    protected int writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value, int writeType) {
        int result = super.writeCharacteristic(characteristic, value, writeType);
        MeasuringDevice device = this.device;
        for (byte b : value) {
            if (device == null) break;   // out of reach: nothing hears it
            if (b != '\n') {
                line.write(b);
                continue;
            }
            byte[] reply = device.answer(line.toString(StandardCharsets.US_ASCII)).getBytes(StandardCharsets.US_ASCII);
            line.reset();
            for (int from = 0; from < reply.length; from += mtu - 3) {
                byte[] chunk = Arrays.copyOfRange(reply, from, Math.min(reply.length, from + mtu - 3));
                new Handler(Looper.getMainLooper()).post(() -> getGattCallback().onCharacteristicChanged(gatt, notify, chunk));
            }
        }
        return result;
    }
}
