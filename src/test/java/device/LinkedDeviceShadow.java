package device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

/**
 * Puts the stand-in MeasuringDevice behind every RFCOMM socket Robolectric hands the app: what the
 * app writes reaches the device, and the device's replies are what the app reads.
 */
@Implements(BluetoothDevice.class)
public class LinkedDeviceShadow extends ShadowBluetoothDevice {
    public static MeasuringDevice device;

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) {
        // a fresh socket per link (Robolectric's own shadow hands out one socket for good)
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        ShadowBluetoothSocket link = Shadow.extract(socket);
        device.serve(link.getOutputStreamSink(), link.getInputStreamFeeder());
        return socket;
    }
}
