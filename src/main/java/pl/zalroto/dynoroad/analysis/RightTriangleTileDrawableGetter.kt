/*
 * Wraps ShapeDrawablesKt.getRightTriangleTileDrawable as an untyped one-argument function and
 * passes its result back unchanged.
 */
package pl.zalroto.dynoroad.analysis

import android.view.View
import unnamed.ShapeDrawablesKt
import kotlin.jvm.internal.FunctionReferenceImpl

// Callable reference to ShapeDrawablesKt.getRightTriangleTileDrawable, used by the analysis layout listeners.
class RightTriangleTileDrawableGetter : FunctionReferenceImpl(
    1,
    ShapeDrawablesKt::class.java,
    "getRightTriangleTileDrawable",
    "getRightTriangleTileDrawable(Landroid/view/View;)Ljava8/util/Optional;",
    1
), (Any?) -> Any? {
    /**
     * A null argument or one that is not a View fails the cast and throws before the lookup runs.
     */
    override fun invoke(it: Any?): Any? {
        return ShapeDrawablesKt.getRightTriangleTileDrawable(it as View)
    }

    companion object {
        /**
         * One shared instance, so callers reuse a single function object.
         */
        val instance = RightTriangleTileDrawableGetter()
    }
}
