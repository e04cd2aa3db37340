package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Classic Bluetooth (SPP) link to the measuring device: an RFCOMM socket to the serial port
 * service, command lines written to it, reply lines (each ending in '\n') read from it on a thread
 * of its own and handed to the listeners with their newline.
 */
public final class BluetoothSerial {
    public final Context context;
    public ArrayList<BluetoothSerialListener> listeners = new ArrayList<>();
    public BluetoothSocket socket;
    public String address;
    public String name;
    public boolean closing;

    public BluetoothSerial(Context context) {
        this.context = context;
    }

    public synchronized void addListener(BluetoothSerialListener listener) {
        listeners.add(listener);
    }

    private synchronized ArrayList<BluetoothSerialListener> currentListeners() {
        return new ArrayList<>(listeners);
    }

    /**
     * Opens the socket on a new thread and then reads from it. Already connected to the address,
     * it only tells the listeners again that it is connected.
     */
    public void connect(String address) {
        if (socket != null && address.equals(this.address)) {
            for (BluetoothSerialListener listener : currentListeners()) {
                listener.onBluetoothDeviceConnected(address);
            }
            return;
        }
        this.address = address;
        new Thread(() -> {
            BluetoothSocket opened = null;
            try {
                BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
                name = device.getName();
                opened = device.createRfcommSocketToServiceRecord(BluetoothUuids.serialPortUuid);
                opened.connect();
            } catch (IOException | RuntimeException e) {
                if (opened != null) {
                    try {
                        opened.close();
                    } catch (IOException ignored) {
                    }
                }
                for (BluetoothSerialListener listener : currentListeners()) {
                    listener.onBluetoothDeviceConnectionFailed();
                }
                return;
            }
            socket = opened;
            for (BluetoothSerialListener listener : currentListeners()) {
                listener.onBluetoothDeviceConnected(address);
            }
            read(opened);
        }, "BluetoothSerial " + address).start();
    }

    private void read(BluetoothSocket opened) {
        StringBuilder line = new StringBuilder();
        try {
            InputStream in = opened.getInputStream();
            int b;
            while ((b = in.read()) != -1) {
                line.append((char) b);
                if (b == '\n') {
                    String packet = line.toString();
                    line.setLength(0);
                    for (BluetoothSerialListener listener : currentListeners()) {
                        listener.onPacketReceived(address, packet);
                    }
                }
            }
        } catch (IOException e) {
            if (!closing) {
                for (BluetoothSerialListener listener : currentListeners()) {
                    listener.onPacketReadFailed();
                }
            }
        }
        closing = false;
        socket = null;
        for (BluetoothSerialListener listener : currentListeners()) {
            listener.onBluetoothDeviceDisconnected(name, address);
        }
    }

    /** Writes one command line; a failed write is reported to the listeners. */
    public void write(String packet) {
        try {
            OutputStream out = socket.getOutputStream();
            out.write(packet.getBytes(StandardCharsets.US_ASCII));
            out.flush();
        } catch (IOException | RuntimeException e) {
            for (BluetoothSerialListener listener : currentListeners()) {
                listener.onPacketWriteFailed();
            }
        }
    }

    public void disconnect() {
        BluetoothSocket opened = socket;
        if (opened != null) {
            closing = true;
            try {
                opened.getOutputStream().close();
                opened.close();
            } catch (IOException ignored) {
            }
        }
    }
}
