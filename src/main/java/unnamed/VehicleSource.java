package unnamed;

/**
 * Where VehicleFactory takes its vehicles from (VehicleFactoryProvider's dependency).
 */
public interface VehicleSource {
}
