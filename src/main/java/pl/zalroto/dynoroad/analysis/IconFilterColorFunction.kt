/*
 * A one-argument function object bound to an ImageView; invoking it converts a Number argument to
 * Int and sets it as the view's colour filter.
 */
package pl.zalroto.dynoroad.analysis

import android.widget.ImageView
import kotlin.jvm.internal.FunctionReferenceImpl

internal class IconFilterColorFunction(view: ImageView) : FunctionReferenceImpl(1, view, ImageView::class.java, "setColorFilter", "setColorFilter(I)V", 0), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val intValue = (p1 as Number).toInt()
        (receiver as ImageView).setColorFilter(intValue)
        return kotlin.Unit
    }
}
