package unnamed;

/**
 * What VehicleBrandProvider serves; its users read no member of it.
 */
public interface VehicleBrandHolder {
}
