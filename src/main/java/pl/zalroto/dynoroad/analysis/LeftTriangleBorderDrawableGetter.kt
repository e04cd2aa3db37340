package pl.zalroto.dynoroad.analysis

import android.view.View
import unnamed.OneArgCallback
import unnamed.ShapeDrawablesKt
import unnamed.TypedFieldHolder

// Callable reference to ShapeDrawablesKt.getLeftTriangleBorderTileMediumDrawable, used by the analysis layout listeners.
class LeftTriangleBorderDrawableGetter : TypedFieldHolder(
    1,
    ShapeDrawablesKt::class.java,
    "getLeftTriangleBorderTileMediumDrawable",
    "getLeftTriangleBorderTileMediumDrawable(Landroid/view/View;)Ljava8/util/Optional;",
    1
), OneArgCallback {
    /**
     * The cast throws if the argument is null or not a View; the medium border Optional is passed
     * back unchanged.
     */
    override fun invoke(it: Any?): Any? {
        return ShapeDrawablesKt.getLeftTriangleBorderTileMediumDrawable(it as View)
    }

    /**
     * One shared instance that callers reuse.
     */
    companion object {
        val instance = LeftTriangleBorderDrawableGetter()
    }
}
