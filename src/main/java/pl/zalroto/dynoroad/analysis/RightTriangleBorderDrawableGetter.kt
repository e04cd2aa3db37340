/*
 * Wraps ShapeDrawablesKt.getRightTriangleBorderTileMediumDrawable as an untyped one-argument
 * function and passes its result back unchanged.
 */
package pl.zalroto.dynoroad.analysis

import android.view.View
import unnamed.ShapeDrawablesKt
import kotlin.jvm.internal.FunctionReferenceImpl

// Callable reference to ShapeDrawablesKt.getRightTriangleBorderTileMediumDrawable, used by the analysis layout listeners.
class RightTriangleBorderDrawableGetter : FunctionReferenceImpl(
    1,
    ShapeDrawablesKt::class.java,
    "getRightTriangleBorderTileMediumDrawable",
    "getRightTriangleBorderTileMediumDrawable(Landroid/view/View;)Ljava8/util/Optional;",
    1
), (Any?) -> Any? {
    /**
     * A null argument or one that is not a View fails the cast and throws before the drawable
     * lookup runs.
     */
    override fun invoke(it: Any?): Any? {
        return ShapeDrawablesKt.getRightTriangleBorderTileMediumDrawable(it as View)
    }

    companion object {
        /**
         * One shared instance, so callers reuse a single function object.
         */
        val instance = RightTriangleBorderDrawableGetter()
    }
}
