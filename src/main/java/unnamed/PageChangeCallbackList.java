/*
 * Fans ViewPager2 page change events out to a list of callbacks, calling each one in list order
 * with the same arguments. If the list is structurally changed while an event is being dispatched,
 * the list's iterator fails, and that failure is rethrown as an IllegalStateException that carries
 * it as the cause.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * Dispatches page change events to every registered callback.
 */
public final class PageChangeCallbackList extends ViewPager2.OnPageChangeCallback {
    /**
     * Registration happens by editing this public list directly, and only between dispatches.
     */
    public final List<ViewPager2.OnPageChangeCallback> callbacks;

    public PageChangeCallbackList(int initialCapacity) {
        callbacks = new ArrayList<>(initialCapacity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            // An empty list dispatches nothing; any other exception thrown by one callback skips
            // the remaining callbacks and propagates to the caller.
            for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                callback.onPageScrollStateChanged(state);
            }
        } catch (ConcurrentModificationException e) {
            rethrowConcurrentModification(e);
        }
    }
    @Override
    public void onPageScrolled(
            int position,
            float positionOffset,
            int positionOffsetPixels) {
        try {
            for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        } catch (ConcurrentModificationException e) {
            rethrowConcurrentModification(e);
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                callback.onPageSelected(position);
            }
        } catch (ConcurrentModificationException e) {
            rethrowConcurrentModification(e);
        }
    }

    // Reports callbacks added or removed while an event is being dispatched.
    public final void rethrowConcurrentModification(ConcurrentModificationException e) {
        throw new IllegalStateException(
                "Adding and removing callbacks during dispatch to callbacks is not supported", e);
    }
}
