package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * A lazily wrapped type as CachedValueSupplier reads it: k is the computation that makes the
 * wrapped type each time it is invoked.
 */
public final class CacheHolder {
    public final Function0<? extends KotlinType> k;

    public CacheHolder(Function0<? extends KotlinType> computation) {
        this.k = computation;
    }
}
