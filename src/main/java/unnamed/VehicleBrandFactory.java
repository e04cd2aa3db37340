package unnamed;

/**
 * The VehicleBrandHolder that VehicleBrandProvider creates once and serves.
 */
public final class VehicleBrandFactory implements VehicleBrandHolder {
}
