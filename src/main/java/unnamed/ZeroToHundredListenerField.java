package unnamed;

import android.view.ViewTreeObserver;

import pl.zalroto.dynoroad.performance.PerformanceFragment;

/**
 * Reads and writes the listener field on a PerformanceFragment; the receiver must be one.
 */
public final class ZeroToHundredListenerField extends FieldAccessor {
    public ZeroToHundredListenerField(Object receiver) {
        super(receiver,
                PerformanceFragment.class,
                "mZeroToOneHundredKmhCardOnGlobalLayoutListener",
                "getMZeroToOneHundredKmhCardOnGlobalLayoutListener()Landroid/view/ViewTreeObserver$OnGlobalLayoutListener;",
                0);
    }

    @Override
    public Object get() {
        return ((PerformanceFragment) receiver).mZeroToOneHundredKmhCardOnGlobalLayoutListener;
    }

    /**
     * The value must be an OnGlobalLayoutListener or null, otherwise the cast throws.
     */
    @Override
    public void set(Object obj) {
        ((PerformanceFragment) receiver).mZeroToOneHundredKmhCardOnGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) obj;
    }
}
