/*
 * Routes get and set of a Kotlin property reference to oneHundredToTwoHundredKmhListener on one
 * PerformanceFragment bound at construction.
 */
package pl.zalroto.dynoroad.performance

import android.view.ViewTreeObserver
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The name and descriptor strings label the reference for reflection and toString.
 */
class OneHundredToTwoHundredKmhCardListenerProperty(receiver: Any) : MutablePropertyReference0Impl(receiver, PerformanceFragment::class.java, "mOneHundredToTwoHundredKmhCardOnGlobalLayoutListener", "getMOneHundredToTwoHundredKmhCardOnGlobalLayoutListener()Landroid/view/ViewTreeObserver\$OnGlobalLayoutListener;", 0) {
  public override fun `get`(): Any? {
    val typedReceiver = receiver as PerformanceFragment
    return typedReceiver.oneHundredToTwoHundredKmhListener
  }

  public override fun `set`(value: Any?) {
    val typedReceiver = receiver as PerformanceFragment
    // Null is stored as is; other types throw ClassCastException.
    typedReceiver.oneHundredToTwoHundredKmhListener = value as ViewTreeObserver.OnGlobalLayoutListener?
  }
}
