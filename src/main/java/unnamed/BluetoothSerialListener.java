package unnamed;

/**
 * Events of a BluetoothSerial connection. They arrive on the connection's own threads.
 */
public interface BluetoothSerialListener {
    void onBluetoothDeviceConnected(String address);

    void onBluetoothDeviceConnectionFailed();

    void onBluetoothDeviceDisconnected(String name, String address);

    void onPacketReceived(String address, String packet);

    void onPacketReadFailed();

    void onPacketWriteFailed();
}
