package pl.zalroto.dynoroad.performance

import android.view.ViewTreeObserver
import unnamed.FieldAccessor

class QuarterMileCardListenerProperty(receiver: Any) : FieldAccessor(receiver, PerformanceFragment::class.java, "mQuarterMileCardOnGlobalLayoutListener", "getMQuarterMileCardOnGlobalLayoutListener()Landroid/view/ViewTreeObserver\$OnGlobalLayoutListener;", 0) {
  public override fun `get`(): Any? {
    // The receiver must be a PerformanceFragment, otherwise this cast throws ClassCastException.
    val typedReceiver = receiver as PerformanceFragment
    return typedReceiver.mQuarterMileCardOnGlobalLayoutListener
  }

  public override fun `set`(value: Any?) {
    val typedReceiver = receiver as PerformanceFragment
    // Null is accepted and clears the field; a non-listener value throws ClassCastException.
    typedReceiver.mQuarterMileCardOnGlobalLayoutListener = value as ViewTreeObserver.OnGlobalLayoutListener?
  }
}
