package unnamed;

/**
 * The VehicleModelHolder that VehicleModelProvider creates once and serves.
 */
public final class VehicleModelFactory implements VehicleModelHolder {
}
