/*
 * Gives one PerformanceFragment's zeroToOneHundredKmhListener a Kotlin property-reference form, so
 * code holding the reference can get or replace that layout listener.
 */
package pl.zalroto.dynoroad.performance

import android.view.ViewTreeObserver
import kotlin.jvm.internal.MutablePropertyReference0Impl

class ZeroToOneHundredKmhCardListenerProperty(receiver: Any) : MutablePropertyReference0Impl(receiver, PerformanceFragment::class.java, "mZeroToOneHundredKmhCardOnGlobalLayoutListener", "getMZeroToOneHundredKmhCardOnGlobalLayoutListener()Landroid/view/ViewTreeObserver\$OnGlobalLayoutListener;", 0) {
  public override fun `get`(): Any? {
    val typedReceiver = receiver as PerformanceFragment
    return typedReceiver.zeroToOneHundredKmhListener
  }

  public override fun `set`(value: Any?) {
    val typedReceiver = receiver as PerformanceFragment
    // A null value is stored; anything that is not an OnGlobalLayoutListener throws
    // ClassCastException.
    typedReceiver.zeroToOneHundredKmhListener = value as ViewTreeObserver.OnGlobalLayoutListener?
  }
}
