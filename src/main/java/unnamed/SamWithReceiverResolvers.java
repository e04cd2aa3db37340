/*
 * A SAM conversion resolver that keeps the given iterable of resolvers and, while it is being
 * built, asks the storage manager to create a cache with nullable values.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import kotlin.jvm.internal.Intrinsics;

public final class SamWithReceiverResolvers implements SamConversionResolver {
    public final Iterable<Object> resolvers;

    public SamWithReceiverResolvers(StorageManager storageManager, Iterable<?> samWithReceiverResolvers) {
        // Both arguments are checked, and a null one throws before anything is stored.
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(samWithReceiverResolvers, "samWithReceiverResolvers");
        // The iterable is kept by reference, so later changes to it show through resolvers.
        this.resolvers = (Iterable<Object>) samWithReceiverResolvers;
        storageManager.createCacheWithNullableValues();
    }
}
