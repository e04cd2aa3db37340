/*
 * A bounded single-producer, single-consumer queue on an atomic array whose length is the
 * requested capacity rounded up to a power of two, so index & mask wraps around the slots. The
 * producer looks lookAheadStep slots ahead to skip fullness checks until producerLimit, and the
 * consumer frees a slot by nulling it. Null elements are rejected.
 */
package unnamed;

import io.reactivex.rxjava3.internal.util.Pow2;
import io.reactivex.rxjava3.operators.SimplePlainQueue;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements SimplePlainQueue<E> {
    /**
     * Can be overridden by a system property; otherwise it is 4096.
     */
    public static final Integer maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final AtomicLong consumerIndex = new AtomicLong();
    public final int lookAheadStep;
    /**
     * Field initializers run after super, so length() is already the rounded size; a capacity of
     * 10 gives 16 slots and mask 15.
     */
    public final int mask = length() - 1;
    public final AtomicLong producerIndex = new AtomicLong();
    public long producerLimit;

    @Override
    public boolean offer(E e) {
        Objects.requireNonNull(e, "Null is not a valid element");
        int i = mask;
        long j = producerIndex.get();
        int i2 = ((int) j) & i;
        if (j >= producerLimit) {
            long j2 = ((long) lookAheadStep) + j;
            // If the slot lookAheadStep ahead is free, offers up to that index skip this check;
            // with step 2 at index 0, producerLimit becomes 2.
            if (get(i & ((int) j2)) == null) {
                producerLimit = j2;
            } else if (get(i2) != null) {
                return false;
            }
        }
        lazySet(i2, e);
        // The element is stored before the index is published, so isEmpty turns false only once
        // the element is there.
        producerIndex.lazySet(j + 1);
        return true;
    }

    @Override
    public E poll() {
        long j = consumerIndex.get();
        int i = ((int) j) & mask;
        E e = get(i);
        if (e == null) {
            return null;
        }
        consumerIndex.lazySet(j + 1);
        // Nulling the slot is what lets the producer reuse it.
        lazySet(i, null);
        return e;
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public void clear() {
        // Polls until a null comes back and both indices match.
        while (poll() != null || !isEmpty()) {
        }
    }

    public SpscArrayQueue(int i) {
        super(Pow2.roundToPowerOfTwo(i));
        // The step comes from the requested capacity, not the rounded one; 10 gives a step of 2.
        lookAheadStep = Math.min(i / 4, maxLookAheadStep);
    }

    @Override
    public boolean offer(E v1, E v2) {
        offer(v1);
        offer(v2);
        return true;
    }
}
