/*
 * A mutable property reference bound to an AnalysisFragment that reads and writes its
 * mSearchOptionAZOnGlobalLayoutListener; set accepts null, and any other non-listener value throws
 * ClassCastException.
 */
package pl.zalroto.dynoroad.analysis

import android.view.ViewTreeObserver
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class SearchOptionAZListenerProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, AnalysisFragment::class.java, "mSearchOptionAZOnGlobalLayoutListener", "getMSearchOptionAZOnGlobalLayoutListener()Landroid/view/ViewTreeObserver\$OnGlobalLayoutListener;", 0) {

    override fun `get`(): Any? = (receiver as AnalysisFragment).mSearchOptionAZOnGlobalLayoutListener

    override fun `set`(p1: Any?) {
        (receiver as AnalysisFragment).mSearchOptionAZOnGlobalLayoutListener = (p1 as ViewTreeObserver.OnGlobalLayoutListener?)
    }
}
