/*
 * A one-argument function object that casts its argument to View and returns whatever
 * getLeftTriangleTileDrawable in ShapeDrawablesKt produces for it.
 */
package pl.zalroto.dynoroad.analysis

import android.view.View
import unnamed.ShapeDrawablesKt
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LeftTriangleDrawableFunction : FunctionReferenceImpl(1, ShapeDrawablesKt::class.java, "getLeftTriangleTileDrawable", "getLeftTriangleTileDrawable(Landroid/view/View;)Ljava8/util/Optional;", 1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        p1 as View
        return ShapeDrawablesKt.getLeftTriangleTileDrawable(p1)
    }
}
