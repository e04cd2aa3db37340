package pl.zalroto.dynoroad.performance

import android.view.ViewTreeObserver
import unnamed.FieldAccessor

class ZeroToSixtyKmhCardListenerProperty(receiver: Any) : FieldAccessor(receiver, PerformanceFragment::class.java, "mZeroToSixtyKmhCardOnGlobalLayoutListener", "getMZeroToSixtyKmhCardOnGlobalLayoutListener()Landroid/view/ViewTreeObserver\$OnGlobalLayoutListener;", 0) {
  public override fun `get`(): Any? {
    // The receiver must be a PerformanceFragment; any other type makes this cast throw
    // ClassCastException.
    val typedReceiver = receiver as PerformanceFragment
    return typedReceiver.mZeroToSixtyKmhCardOnGlobalLayoutListener
  }

  public override fun `set`(value: Any?) {
    val typedReceiver = receiver as PerformanceFragment
    // Null is accepted and clears the field; a non-listener value throws ClassCastException.
    typedReceiver.mZeroToSixtyKmhCardOnGlobalLayoutListener = value as ViewTreeObserver.OnGlobalLayoutListener?
  }
}
