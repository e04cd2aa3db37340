package pl.zalroto.dynoroad.performance

import android.view.ViewTreeObserver
import unnamed.FieldAccessor

class OneHundredToTwoHundredKmhCardListenerProperty(receiver: Any) : FieldAccessor(receiver, PerformanceFragment::class.java, "mOneHundredToTwoHundredKmhCardOnGlobalLayoutListener", "getMOneHundredToTwoHundredKmhCardOnGlobalLayoutListener()Landroid/view/ViewTreeObserver\$OnGlobalLayoutListener;", 0) {
  public override fun `get`(): Any? {
    // The receiver must be a PerformanceFragment; any other type makes this cast throw
    // ClassCastException.
    val typedReceiver = receiver as PerformanceFragment
    return typedReceiver.mOneHundredToTwoHundredKmhCardOnGlobalLayoutListener
  }

  public override fun `set`(value: Any?) {
    val typedReceiver = receiver as PerformanceFragment
    // Null is accepted and clears the listener field; a value of any other type throws
    // ClassCastException.
    typedReceiver.mOneHundredToTwoHundredKmhCardOnGlobalLayoutListener = value as ViewTreeObserver.OnGlobalLayoutListener?
  }
}
