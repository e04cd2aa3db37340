package pl.zalroto.dynoroad.analysis

import io.github.florent37.shapeofview.ShapeOfView
import unnamed.OneArgCallback
import unnamed.ShapeDrawablesKt
import unnamed.TypedFieldHolder
import unnamed.setLeftTriangleTileMask

/**
 * One-argument callback for setLeftTriangleTileMask. An argument that is not a ShapeOfView fails
 * the cast.
 */
internal class LeftTriangleMaskFunction : TypedFieldHolder(1, ShapeDrawablesKt::class.java, "setLeftTriangleTileMask", "setLeftTriangleTileMask(Lcom/github/florent37/shapeofview/ShapeOfView;)Z", 1), OneArgCallback {

    override fun invoke(p1: Any?): Any {
        p1 as ShapeOfView
        return setLeftTriangleTileMask(p1)
    }
}
