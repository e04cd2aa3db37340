/*
 * An abstract base that makes both offer methods throw UnsupportedOperationException; through
 * AtomicInteger, subclasses also inherit an atomic int.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferSubscriber<T> extends AtomicInteger implements TypedSource<T> {
    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
