package unnamed;

/** Keeps the LocationServiceClient whose service (of type T) it works with; callers use no other member. */
public final class LocationConnectionHelper<T> {
    public final LocationServiceClient client;

    public LocationConnectionHelper(LocationServiceClient client) {
        this.client = client;
    }
}
