/*
 * A no-op base for BluetoothSerialListener, so a listener added to BluetoothSerial can override
 * only the events it handles. Each method here does nothing.
 */
package unnamed;

/**
 * BluetoothSerialListener that ignores every event; subclasses override the ones they need.
 */
public abstract class BluetoothSerialListenerAdapter implements BluetoothSerialListener {
    @Override
    public void onBluetoothDeviceConnected(String address) {
    }

    @Override
    public void onBluetoothDeviceConnectionFailed() {
    }

    @Override
    public void onBluetoothDeviceDisconnected(String name, String address) {
    }

    /**
     * Received lines are dropped unless this is overridden.
     */
    @Override
    public void onPacketReceived(String address, String packet) {
    }

    @Override
    public void onPacketReadFailed() {
    }

    @Override
    public void onPacketWriteFailed() {
    }
}
