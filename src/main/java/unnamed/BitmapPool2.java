/*
 * Pool of BitmapRegion entries split between two priority queues, both ordered by the same
 * comparator on each region's rotation value and guarded by one lock object. trimPool holds that
 * lock and recycles bitmaps from the queue heads until the combined count falls below 120.
 * findEquivalent is a static lookup that scans any queue for an equal region.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

public class BitmapPool2 {
    public final List<BitmapRegion> allBitmaps;
    public final PriorityQueue<BitmapRegion> evictableQueue;
    public final PriorityQueue<BitmapRegion> inUseQueue;
    /**
     * Monitor that trimPool holds for the whole time it polls the two queues.
     */
    public final Object lock = new Object();
    public final SizeComparator sizeComparator;

    /**
     * Orders regions by ascending rotation, not by size, and equal rotations compare as 0, so such
     * regions are ties. For example, rotations 90 and 0 give 1, so the region with 0 sits nearer
     * the head.
     */
    public class SizeComparator implements Comparator {
        public SizeComparator() {
        }

        @Override // java.util.Comparator
        public int compare(Object obj, Object obj2) {
            BitmapRegion bitmapRegion = (BitmapRegion) obj;
            BitmapRegion bitmapRegion2 = (BitmapRegion) obj2;
            int i = bitmapRegion.rotation;
            int i2 = bitmapRegion2.rotation;
            if (i == i2) {
                return 0;
            }
            return i <= i2 ? -1 : 1;
        }

        /**
         * These overrides only forward to Comparator's default methods and add no behavior of
         * their own.
         */
        @Override
        public Comparator reversed() {
            return Comparator.super.reversed();
        }

        @Override
        public Comparator thenComparing(Function function) {
            return Comparator.super.thenComparing(function);
        }

        @Override
        public Comparator thenComparing(Function function, Comparator comparator) {
            return Comparator.super.thenComparing(function, comparator);
        }

        @Override
        public Comparator thenComparing(Comparator comparator) {
            return Comparator.super.thenComparing(comparator);
        }

        @Override
        public Comparator thenComparingDouble(ToDoubleFunction function) {
            return Comparator.super.thenComparingDouble(function);
        }

        @Override
        public Comparator thenComparingInt(ToIntFunction function) {
            return Comparator.super.thenComparingInt(function);
        }

        @Override
        public Comparator thenComparingLong(ToLongFunction function) {
            return Comparator.super.thenComparingLong(function);
        }
    }

    public BitmapPool2() {
        SizeComparator sizeComparator = new SizeComparator();
        this.sizeComparator = sizeComparator;
        // 120 is only the initial capacity, and PriorityQueue grows past it, so the 120 limit is
        // kept by trimPool and not by the queue.
        this.inUseQueue = new PriorityQueue<>(120, sizeComparator);
        this.evictableQueue = new PriorityQueue<>(120, sizeComparator);
        this.allBitmaps = new ArrayList();
    }

    public final void trimPool() {
        synchronized (this.lock) {
            // Recycle from the evictable queue first, then from the in-use queue, until below 120 entries
            while (this.inUseQueue.size() + this.evictableQueue.size() >= 120 && !this.evictableQueue.isEmpty()) {
                this.evictableQueue.poll().bitmap.recycle();
            }
            // Reached only when the evictable regions alone could not bring the total under 120.
            // For example, 130 in-use plus 5 evictable: all 5 go, then 11 in-use go, leaving 119.
            while (this.inUseQueue.size() + this.evictableQueue.size() >= 120 && !this.inUseQueue.isEmpty()) {
                this.inUseQueue.poll().bitmap.recycle();
            }
        }
    }

    /**
     * Linear scan that uses equals rather than the comparator. The iterator is unsorted, so with
     * several equal entries the first one met is returned; null on no match or an empty queue.
     */
    public static BitmapRegion findEquivalent(PriorityQueue<BitmapRegion> priorityQueue, BitmapRegion bitmapRegion) {
        for (BitmapRegion bitmapRegion2 : priorityQueue) {
            if (bitmapRegion2.equals(bitmapRegion)) {
                return bitmapRegion2;
            }
        }
        return null;
    }
}
