/*
 * Zero-argument Kotlin function that, on each call, pulls a value from the holder's k function and
 * returns it refined by the stored KotlinTypeRefiner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class CachedValueSupplier extends Lambda implements Function0 {
    public final KotlinTypeRefiner refiner;

    public final CacheHolder holder;

    public CachedValueSupplier(KotlinTypeRefiner kotlinTypeRefiner, CacheHolder cacheHolder) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.refiner = kotlinTypeRefiner;
        this.holder = cacheHolder;
    }

    @Override
    public Object invoke() {
        return this.refiner.refineType(this.holder.k.invoke());
    }
}
