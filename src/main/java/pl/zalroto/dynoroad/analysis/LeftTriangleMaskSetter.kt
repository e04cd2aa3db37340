/*
 * Wraps ShapeDrawablesKt.setLeftTriangleTileMask as an untyped one-argument function and returns
 * its Boolean result boxed as Any?.
 */
package pl.zalroto.dynoroad.analysis

import io.github.florent37.shapeofview.ShapeOfView
import unnamed.ShapeDrawablesKt
import kotlin.jvm.internal.FunctionReferenceImpl

// Callable reference to ShapeDrawablesKt.setLeftTriangleTileMask, used by the analysis layout listeners.
class LeftTriangleMaskSetter : FunctionReferenceImpl(
    1,
    ShapeDrawablesKt::class.java,
    "setLeftTriangleTileMask",
    "setLeftTriangleTileMask(Lcom/github/florent37/shapeofview/ShapeOfView;)Z",
    1
), (Any?) -> Any? {
    /**
     * The argument must be a ShapeOfView; anything else, null included, throws at the cast.
     */
    override fun invoke(it: Any?): Any? {
        return ShapeDrawablesKt.setLeftTriangleTileMask(it as ShapeOfView)
    }

    companion object {
        /**
         * One shared instance, so callers reuse a single function object.
         */
        val instance = LeftTriangleMaskSetter()
    }
}
