/*
 * A one-argument function object bound to a TextView; invoking it converts a Number argument to
 * Int and passes it to setTextColor.
 */
package pl.zalroto.dynoroad.analysis

import android.widget.TextView
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TextColorFunctionAlt(view: TextView) : FunctionReferenceImpl(1, view, TextView::class.java, "setTextColor", "setTextColor(I)V", 0), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val intValue = (p1 as Number).toInt()
        (receiver as TextView).setTextColor(intValue)
        return kotlin.Unit
    }
}
