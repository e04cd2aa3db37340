/*
 * Kotlin property reference to a PerformanceFragment's mile card global layout listener, read and
 * written through the bound fragment's getter and setter.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import pl.zalroto.dynoroad.performance.PerformanceFragment;

public final class MileCardLayoutListenerField extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((PerformanceFragment) receiver).getMileListener();
    }

    @Override
    public void set(Object obj) {
        ((PerformanceFragment) receiver).setMileListener((ViewTreeObserver.OnGlobalLayoutListener) obj);
    }

    public MileCardLayoutListenerField(Object obj) {
        // obj is the fragment bound as receiver; the name and JVM signature strings describe the
        // property for reflection.
        super(obj, PerformanceFragment.class, "mMileCardOnGlobalLayoutListener", "getMMileCardOnGlobalLayoutListener()Landroid/view/ViewTreeObserver$OnGlobalLayoutListener;", 0);
    }
}
