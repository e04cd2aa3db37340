package unnamed;

/**
 * Listener that BluetoothDeviceHandler holds for the device it connects; the handler calls nothing on it.
 */
public interface DeviceConnectionListener {
}
