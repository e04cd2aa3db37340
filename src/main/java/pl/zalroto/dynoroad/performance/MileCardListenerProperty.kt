package pl.zalroto.dynoroad.performance

import android.view.ViewTreeObserver
import unnamed.FieldAccessor

class MileCardListenerProperty(receiver: Any) : FieldAccessor(receiver, PerformanceFragment::class.java, "mMileCardOnGlobalLayoutListener", "getMMileCardOnGlobalLayoutListener()Landroid/view/ViewTreeObserver\$OnGlobalLayoutListener;", 0) {
  public override fun `get`(): Any? {
    // The receiver must be a PerformanceFragment, otherwise this cast throws ClassCastException.
    val typedReceiver = receiver as PerformanceFragment
    return typedReceiver.mMileCardOnGlobalLayoutListener
  }

  public override fun `set`(value: Any?) {
    val typedReceiver = receiver as PerformanceFragment
    // Null is accepted and clears the field; a non-listener value throws ClassCastException.
    typedReceiver.mMileCardOnGlobalLayoutListener = value as ViewTreeObserver.OnGlobalLayoutListener?
  }
}
