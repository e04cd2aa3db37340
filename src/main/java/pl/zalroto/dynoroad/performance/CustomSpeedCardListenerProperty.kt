/*
 * Binds a Kotlin mutable property reference to one PerformanceFragment, so get and set go straight
 * to its customSpeedListener field.
 */
package pl.zalroto.dynoroad.performance

import android.view.ViewTreeObserver
import kotlin.jvm.internal.MutablePropertyReference0Impl

class CustomSpeedCardListenerProperty(receiver: Any) : MutablePropertyReference0Impl(receiver, PerformanceFragment::class.java, "mCustomSpeedCardOnGlobalLayoutListener", "getMCustomSpeedCardOnGlobalLayoutListener()Landroid/view/ViewTreeObserver\$OnGlobalLayoutListener;", 0) {
  public override fun `get`(): Any? {
    // The receiver was accepted as Any, so a receiver that is not a PerformanceFragment fails here
    // with ClassCastException.
    val typedReceiver = receiver as PerformanceFragment
    return typedReceiver.customSpeedListener
  }

  public override fun `set`(value: Any?) {
    val typedReceiver = receiver as PerformanceFragment
    typedReceiver.customSpeedListener = value as
        ViewTreeObserver.OnGlobalLayoutListener?
  }
}
