package pl.zalroto.dynoroad.analysis

import android.view.View
import unnamed.OneArgCallback
import unnamed.ShapeDrawablesKt
import unnamed.TypedFieldHolder

// Callable reference to ShapeDrawablesKt.getRightTriangleTileDrawable, used by the analysis layout listeners.
class RightTriangleTileDrawableGetter : TypedFieldHolder(
    1,
    ShapeDrawablesKt::class.java,
    "getRightTriangleTileDrawable",
    "getRightTriangleTileDrawable(Landroid/view/View;)Ljava8/util/Optional;",
    1
), OneArgCallback {
    /**
     * The cast throws if the argument is null or not a View; the Optional is passed back
     * unchanged.
     */
    override fun invoke(it: Any?): Any? {
        return ShapeDrawablesKt.getRightTriangleTileDrawable(it as View)
    }

    /**
     * One shared instance that callers reuse.
     */
    companion object {
        val instance = RightTriangleTileDrawableGetter()
    }
}
