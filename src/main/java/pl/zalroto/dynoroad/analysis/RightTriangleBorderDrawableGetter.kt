package pl.zalroto.dynoroad.analysis

import android.view.View
import unnamed.OneArgCallback
import unnamed.ShapeDrawablesKt
import unnamed.TypedFieldHolder

// Callable reference to ShapeDrawablesKt.getRightTriangleBorderTileMediumDrawable, used by the analysis layout listeners.
class RightTriangleBorderDrawableGetter : TypedFieldHolder(
    1,
    ShapeDrawablesKt::class.java,
    "getRightTriangleBorderTileMediumDrawable",
    "getRightTriangleBorderTileMediumDrawable(Landroid/view/View;)Ljava8/util/Optional;",
    1
), OneArgCallback {
    /**
     * The cast throws if the argument is null or not a View; the medium border Optional is passed
     * back unchanged.
     */
    override fun invoke(it: Any?): Any? {
        return ShapeDrawablesKt.getRightTriangleBorderTileMediumDrawable(it as View)
    }

    /**
     * One shared instance that callers reuse.
     */
    companion object {
        val instance = RightTriangleBorderDrawableGetter()
    }
}
