package pl.zalroto.dynoroad.analysis

import android.view.ViewTreeObserver
import unnamed.FieldAccessor

/**
 * Property access to AnalysisFragment's up-option layout listener. The receiver must be an
 * AnalysisFragment.
 */
internal class SearchOptionUpListenerProperty(receiver: Any?) : FieldAccessor(receiver, AnalysisFragment::class.java, "mSearchOptionUpOnGlobalLayoutListener", "getMSearchOptionUpOnGlobalLayoutListener()Landroid/view/ViewTreeObserver\$OnGlobalLayoutListener;", 0) {

    override fun `get`(): Any? = (receiver as AnalysisFragment).mSearchOptionUpOnGlobalLayoutListener

    /**
     * Null is accepted and clears the field.
     */
    override fun `set`(p1: Any?) {
        (receiver as AnalysisFragment).mSearchOptionUpOnGlobalLayoutListener = (p1 as ViewTreeObserver.OnGlobalLayoutListener?)
    }
}
