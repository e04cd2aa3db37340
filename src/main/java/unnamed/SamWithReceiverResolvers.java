package unnamed;

/**
 * Keeps the given resolvers by reference. Both arguments must be non-null, or construction throws.
 */
public final class SamWithReceiverResolvers implements SamResolver {
    public final Iterable<Object> resolvers;

    public SamWithReceiverResolvers(StorageManager storageManager, Iterable<?> samWithReceiverResolvers) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(samWithReceiverResolvers, "samWithReceiverResolvers");
        this.resolvers = (Iterable<Object>) samWithReceiverResolvers;
        storageManager.createCache();
    }
}
