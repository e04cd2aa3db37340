package unnamed;

/**
 * Provides the models of the vehicle brands: VehicleBrandMapper reads each brand's models
 * timestamp from its timestamps store.
 */
public final class VehicleModelsProvider {
    public final DatabaseSource timestampsStore;

    public VehicleModelsProvider(DatabaseSource timestampsStore) {
        this.timestampsStore = timestampsStore;
    }
}
