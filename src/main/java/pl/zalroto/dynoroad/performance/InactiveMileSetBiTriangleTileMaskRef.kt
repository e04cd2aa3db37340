package pl.zalroto.dynoroad.performance

import io.github.florent37.shapeofview.ShapeOfView
import unnamed.FunctionReferenceBase
import unnamed.ShapeDrawablesKt

/**
 * Reference to setBiTriangleTileMask, used by the inactive mile card layout listener.
 */
object InactiveMileSetBiTriangleTileMaskRef : FunctionReferenceBase(1,
    ShapeDrawablesKt::class.java, "setBiTriangleTileMask",
    "setBiTriangleTileMask(Lcom/github/florent37/shapeofview/ShapeOfView;)Z",
    1), Function1<ShapeOfView, Boolean> {
  /**
   * Forwards straight to ShapeDrawablesKt and returns its Boolean unchanged, matching the
   * descriptor passed above.
   */
  override fun invoke(p0: ShapeOfView): Boolean = ShapeDrawablesKt.setBiTriangleTileMask(p0)
}
