/*
 * Lazy value computed once with double-checked locking. A volatile read serves the fast path. Only
 * while the sentinel is still present does getValue lock, check again and run the initializer. The
 * initializer is dropped after use, so whatever it holds can be collected.
 */
package unnamed;

import kotlin.UNINITIALIZED_VALUE;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class SynchronizedLazy2<T> implements ValueHolder<T>, Serializable {
    public Function0<? extends T> initializer;
    public volatile Object _value;
    public final Object lock;

    public SynchronizedLazy2(Function0 function0, Object obj, int i) {
        Intrinsics.checkNotNullParameter(function0, "initializer");
        int flagBit = i & 2;
        this.initializer = function0;
        this._value = UNINITIALIZED_VALUE.INSTANCE;
        // The lock is the instance itself, so outside code that synchronizes on this object
        // competes with initialization.
        this.lock = this;
    }

    @Override
    public String toString() {
        // toString never triggers initialization.
        return this._value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public T getValue() {
        Object obj = this._value;
        if (obj != UNINITIALIZED_VALUE.INSTANCE) {
            return (T) obj;
        }
        synchronized (this.lock) {
            obj = this._value;
            if (obj == UNINITIALIZED_VALUE.INSTANCE) {
                Function0 function0 = this.initializer;
                Intrinsics.checkNotNull(function0);
                obj = function0.invoke();
                this._value = obj;
                // If the initializer throws, _value keeps the sentinel, and the next call runs the
                // initializer again.
                this.initializer = null;
            }
        }
        return (T) obj;
    }
}
