package unnamed;

/**
 * The device access DeviceService is given (DeviceServiceFactory's first dependency).
 */
public interface DeviceGateway {
}
