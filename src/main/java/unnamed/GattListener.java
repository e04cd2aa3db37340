package unnamed;

/**
 * Events of a BleDeviceManager's link to the device, delivered on the manager's callback thread.
 */
public interface GattListener {
    void onConnected(String address);

    void onDisconnected(int reason);

    void onConnectionFailed(int reason);

    void onPacketReceived(String address, String packet);

    void onPacketReadFailed();

    void onMtuChanged(int mtu);

    void onRssiRead(int rssi);
}
