/*
 * Lazily computes a value and caches it, publishing it with a compare-and-set instead of a lock.
 * Concurrent first callers may each run the initializer, but only the first to replace the
 * uninitialized marker stores its result. The others return that stored value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.UNINITIALIZED_VALUE;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazy<T> implements ValueHolder<T>, Serializable {
    // the updater looks up the field "k" by name
    public static final AtomicReferenceFieldUpdater<SynchronizedLazy<?>, Object> valueUpdater = (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "k");
    public volatile Function0<? extends T> initializer;
    public volatile Object k;

    public SynchronizedLazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.k = UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public T getValue() {
        Object value = this.k;
        if (value != UNINITIALIZED_VALUE.INSTANCE) {
            return (T) value;
        }
        Function0<? extends T> function0 = this.initializer;
        if (function0 != null) {
            T t = function0.invoke();
            if (valueUpdater.compareAndSet(this, UNINITIALIZED_VALUE.INSTANCE, t)) {
                // The initializer is dropped only after a value is stored; if it throws, k stays
                // uninitialized and the next call retries.
                this.initializer = null;
                return t;
            }
        }
        return (T) this.k;
    }

    @Override
    public String toString() {
        // The initialization check comes first, so this never triggers the initializer.
        return (this.k != UNINITIALIZED_VALUE.INSTANCE ? 1 : 0) != 0 ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
