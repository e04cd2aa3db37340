package device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

/**
 * Puts the stand-in MeasuringDevice behind every RFCOMM socket and GATT connection Robolectric hands
 * the app: what the app writes reaches the device, and the device's replies are what the app reads.
 */
@Implements(BluetoothDevice.class)
public class LinkedDeviceShadow extends ShadowBluetoothDevice {
    /** The device in reach, or null when none is. */
    public static MeasuringDevice device;
    /** The links open to the device, closed when it is switched off. */
    private static final java.util.List<java.io.Closeable> links = new java.util.ArrayList<>();
    private static MeasuringDevice linksOf;

    /** The device is switched off: it is no longer in reach, and the links open to it close. */
    public static synchronized void switchOff() {
        device = null;
        for (java.io.Closeable link : links) {
            try {
                link.close();
            } catch (java.io.IOException ignored) {
            }
        }
        links.clear();
    }

    private static synchronized void linked(java.io.Closeable link) {
        // links kept from an earlier device (an earlier test's) are not this one's
        if (linksOf != device) links.clear();
        linksOf = device;
        links.add(link);
    }

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) {
        // a fresh socket per link (Robolectric's own shadow hands out one socket for good)
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        ShadowBluetoothSocket link = Shadow.extract(socket);
        if (device == null) {
            // nothing answers: the socket's connect fails
            try {
                socket.close();
            } catch (java.io.IOException ignored) {
            }
        } else {
            device.serve(link.getOutputStreamSink(), link.getInputStreamFeeder());
            linked(link.getInputStreamFeeder());
        }
        return socket;
    }

    @Implementation
    @Override
    protected BluetoothGatt connectGatt(Context context, boolean autoConnect, BluetoothGattCallback callback, int transport, int phy, Handler handler) {
        BluetoothGatt gatt = super.connectGatt(context, autoConnect, callback, transport, phy, handler);
        // nothing in reach: the connection never comes up (the app's own timeout gives up on it)
        if (device != null) {
            LinkedGattShadow link = Shadow.extract(gatt);
            link.link(device);
            linked(link::lose);
        }
        return gatt;
    }
}
