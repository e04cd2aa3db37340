package unnamed;

/**
 * The device state store DeviceService is given (DeviceServiceFactory's second dependency).
 */
public interface DeviceStateStore {
}
