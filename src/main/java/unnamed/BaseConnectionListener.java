/*
 * A subclass passed where a GattListener is wanted reacts only to the callbacks it overrides. The
 * connection, packet, MTU and RSSI events it leaves alone fall into these empty bodies and are
 * dropped.
 */
package unnamed;

/**
 * GattListener that ignores every event; subclasses override the ones they need.
 */
public abstract class BaseConnectionListener implements GattListener {
    @Override
    public void onConnected(String address) {
    }

    @Override
    public void onDisconnected(int reason) {
    }

    @Override
    public void onConnectionFailed(int reason) {
    }

    @Override
    public void onPacketReceived(String address, String packet) {
    }

    @Override
    public void onPacketReadFailed() {
    }

    @Override
    public void onMtuChanged(int mtu) {
    }

    @Override
    public void onRssiRead(int rssi) {
    }
}
