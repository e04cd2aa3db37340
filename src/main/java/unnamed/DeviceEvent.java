package unnamed;

/**
 * What happened to a device, as BluetoothDeviceListener.onDeviceEvent receives it; the listener reads nothing from it.
 */
public interface DeviceEvent {
}
