package unnamed;

/**
 * What VehicleModelProvider serves; its users read no member of it.
 */
public interface VehicleModelHolder {
}
