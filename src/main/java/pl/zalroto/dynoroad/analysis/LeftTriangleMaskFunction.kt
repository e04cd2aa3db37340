/*
 * A one-argument function object that casts its argument to ShapeOfView and passes it to
 * setLeftTriangleTileMask, returning that call's Boolean result boxed.
 */
package pl.zalroto.dynoroad.analysis

import io.github.florent37.shapeofview.ShapeOfView
import unnamed.ShapeDrawablesKt
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LeftTriangleMaskFunction : FunctionReferenceImpl(1, ShapeDrawablesKt::class.java, "setLeftTriangleTileMask", "setLeftTriangleTileMask(Lcom/github/florent37/shapeofview/ShapeOfView;)Z", 1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        p1 as ShapeOfView
        return ShapeDrawablesKt.setLeftTriangleTileMask(p1)
    }
}
