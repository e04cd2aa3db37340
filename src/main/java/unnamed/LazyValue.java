/*
 * Computes a value on first use and caches it. Null results are cached as the NULL_VALUE marker,
 * so they are not recomputed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LazyValue<T> extends PropertyVal<T> {
    public final Function0<T> initializer;
    /**
     * Null means not yet computed. Volatile makes a value written by one thread visible to readers
     * on others.
     */
    public volatile Object cachedValue = null;

    public LazyValue(Function0<T> function0) {
        if (function0 == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "initializer", "kotlin/reflect/jvm/internal/ReflectProperties$LazyVal", "<init>");
            throw new IllegalArgumentException(message);
        }
        this.initializer = function0;
    }

    public T getValue() {
        T t = (T) this.cachedValue;
        if (t != null) {
            // The marker is turned back into null for callers.
            return t == PropertyVal.NULL_VALUE ? null : t;
        }
        T b = this.initializer.invoke();
        // Without the synchronisation that the shown code lacks, two threads reading null at the
        // same time can both run the initializer, and the later write remains.
        this.cachedValue = b == null ? PropertyVal.NULL_VALUE : b;
        return b;
    }
}
