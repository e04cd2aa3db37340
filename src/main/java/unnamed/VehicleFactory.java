package unnamed;

/**
 * Makes vehicles from the vehicle source it is made with (by VehicleFactoryProvider).
 */
public final class VehicleFactory {
    public final VehicleSource source;

    public VehicleFactory(VehicleSource source) {
        this.source = source;
    }
}
