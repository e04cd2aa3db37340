package unnamed;

/**
 * The vehicle catalogue store as SaveBrandTimestampFunction sees it: it saves a brand's models
 * timestamp through its timestamps store.
 */
public final class VehiclesStore {
    public final DatabaseSource timestampsStore;

    public VehiclesStore(DatabaseSource timestampsStore) {
        this.timestampsStore = timestampsStore;
    }
}
