/*
 * A mutable property reference bound to an AnalysisFragment that reads and writes its
 * mSearchOptionUpOnGlobalLayoutListener; set accepts null, and any other non-listener value throws
 * ClassCastException.
 */
package pl.zalroto.dynoroad.analysis

import android.view.ViewTreeObserver
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class SearchOptionUpListenerProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, AnalysisFragment::class.java, "mSearchOptionUpOnGlobalLayoutListener", "getMSearchOptionUpOnGlobalLayoutListener()Landroid/view/ViewTreeObserver\$OnGlobalLayoutListener;", 0) {

    override fun `get`(): Any? = (receiver as AnalysisFragment).mSearchOptionUpOnGlobalLayoutListener

    override fun `set`(p1: Any?) {
        (receiver as AnalysisFragment).mSearchOptionUpOnGlobalLayoutListener = (p1 as ViewTreeObserver.OnGlobalLayoutListener?)
    }
}
