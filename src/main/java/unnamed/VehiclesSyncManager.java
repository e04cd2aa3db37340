package unnamed;

/**
 * Syncs the vehicle catalogue: TimestampObservableFunction reads when the brands were last
 * downloaded from its timestamps store.
 */
public final class VehiclesSyncManager {
    public final VehiclesTimestampsStoreFacade vehiclesTimestampsStore;

    public VehiclesSyncManager(VehiclesTimestampsStoreFacade vehiclesTimestampsStore) {
        this.vehiclesTimestampsStore = vehiclesTimestampsStore;
    }
}
