/*
 * Orders items by their on-screen bounds, which boundsProvider writes into two scratch Rects.
 * Items are compared by top, then left, then bottom, then right. The reverse flag flips only the
 * left and right comparisons, so rows always run top to bottom while the order within a row can
 * run right to left. The other Comparator defaults go to the j$ backport helpers.
 */
package unnamed;

import android.graphics.Rect;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

public class RectComparator<T> implements Comparator<T>, j$.util.Comparator {
    /**
     * These scratch Rects are shared by every compare call, and each call overwrites their
     * contents.
     */
    public final Rect firstRect = new Rect();
    public final Rect secondRect = new Rect();
    /**
     * Affects only the horizontal tie-breaks.
     */
    public final boolean reverse;
    public final qb<T> boundsProvider;

    public RectComparator(final boolean reverse, final qb<T> boundsProvider) {
        this.reverse = reverse;
        this.boundsProvider = boundsProvider;
    }

    @Override
    public int compare(final T firstView, final T secondView) {
        final Rect firstRect = this.firstRect;
        final Rect secondRect = this.secondRect;

        ((pb$a) boundsProvider).a(firstView, firstRect);
        ((pb$a) boundsProvider).a(secondView, secondRect);

        if (firstRect.top < secondRect.top) {
            return -1;
        } else if (firstRect.top > secondRect.top) {
            return 1;
        } else if (firstRect.left < secondRect.left) {
            // Example: both tops are 10, the first left is 5 and the second is 20. This returns -1
            // normally, but 1 when reverse is set, so the right-hand item sorts first.
            return reverse ? 1 : -1;
        } else if (firstRect.left > secondRect.left) {
            return reverse ? -1 : 1;
        } else if (firstRect.bottom < secondRect.bottom) {
            return -1;
        } else if (firstRect.bottom > secondRect.bottom) {
            return 1;
        } else if (firstRect.right < secondRect.right) {
            return reverse ? 1 : -1;
        } else if (firstRect.right > secondRect.right) {
            return reverse ? -1 : 1;
        } else {
            // Returns 0 only when all four edges are equal.
            return 0;
        }
    }

    @Override
    public Comparator reversed() {
        // reversed() inverts this whole ordering, including the vertical comparisons, which is
        // different from setting the reverse flag.
        return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, function);
    }
}
