/*
 * Binds a Kotlin mutable property reference to one PerformanceFragment, so get and set read and
 * write its customDistanceListener.
 */
package pl.zalroto.dynoroad.performance

import android.view.ViewTreeObserver
import kotlin.jvm.internal.MutablePropertyReference0Impl

class CustomDistanceCardListenerProperty(receiver: Any) : MutablePropertyReference0Impl(receiver, PerformanceFragment::class.java, "mCustomDistanceCardOnGlobalLayoutListener", "getMCustomDistanceCardOnGlobalLayoutListener()Landroid/view/ViewTreeObserver\$OnGlobalLayoutListener;", 0) {
  public override fun `get`(): Any? {
    val typedReceiver = receiver as PerformanceFragment
    return typedReceiver.customDistanceListener
  }

  public override fun `set`(value: Any?) {
    val typedReceiver = receiver as PerformanceFragment
    // Null is stored as is; a value of any other type throws ClassCastException.
    typedReceiver.customDistanceListener = value as
        ViewTreeObserver.OnGlobalLayoutListener?
  }
}
