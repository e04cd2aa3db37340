/*
 * Provides a Kotlin mutable property reference to PerformanceFragment's zero-to-hundred
 * global-layout listener on a bound fragment. get and set cast the stored receiver to
 * PerformanceFragment and go through its accessor methods.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import pl.zalroto.dynoroad.performance.PerformanceFragment;

public final class ZeroToHundredListenerField extends MutablePropertyReference0Impl {
    public ZeroToHundredListenerField(Object receiver) {
        // The name and signature strings are metadata for Kotlin reflection, while get and set
        // below do the actual reading and writing.
        super(receiver,
                PerformanceFragment.class,
                "mZeroToOneHundredKmhCardOnGlobalLayoutListener",
                "getMZeroToOneHundredKmhCardOnGlobalLayoutListener()Landroid/view/ViewTreeObserver$OnGlobalLayoutListener;",
                0);
    }

    @Override
    public Object get() {
        return ((PerformanceFragment) receiver).getZeroToOneHundredKmhListener();
    }

    /**
     * A value that is not an OnGlobalLayoutListener fails here with a ClassCastException.
     */
    @Override
    public void set(Object obj) {
        ((PerformanceFragment) receiver).setZeroToOneHundredKmhListener((ViewTreeObserver.OnGlobalLayoutListener) obj);
    }
}
