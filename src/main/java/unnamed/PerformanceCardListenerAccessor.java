/*
 * A Kotlin bound property reference to the listener property of a PerformanceFragment. get and set
 * cast the bound receiver to PerformanceFragment and call its getter and setter for the
 * global-layout listener. The constructor supplies the owner class, property name and getter
 * signature, which Kotlin reflection uses to describe the property.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import pl.zalroto.dynoroad.performance.PerformanceFragment;

public final class PerformanceCardListenerAccessor extends MutablePropertyReference0Impl {
  @Override
  public Object get() {
    return ((PerformanceFragment) receiver).getOneHundredToTwoHundredKmhListener();
  }

  @Override
  public void set(Object value) {
    ((PerformanceFragment) receiver).setOneHundredToTwoHundredKmhListener((ViewTreeObserver.OnGlobalLayoutListener) value);
  }

  public PerformanceCardListenerAccessor(Object owner) {
    // owner becomes the bound receiver that get and set act on, so it must be a
    // PerformanceFragment.
    super(owner, PerformanceFragment.class, "mOneHundredToTwoHundredKmhCardOnGlobalLayoutListener", "getMOneHundredToTwoHundredKmhCardOnGlobalLayoutListener()Landroid/view/ViewTreeObserver$OnGlobalLayoutListener;", 0);
  }
}
