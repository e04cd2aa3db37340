package pl.zalroto.dynoroad.performance

import io.github.florent37.shapeofview.ShapeOfView
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ShapeDrawablesKt

/**
 * Reference to setBiTriangleTileMask, used by the inactive mile card layout listener.
 */
object InactiveMileSetBiTriangleTileMaskRef : FunctionReferenceImpl(1,
    ShapeDrawablesKt::class.java, "setBiTriangleTileMask",
    "setBiTriangleTileMask(Lcom/github/florent37/shapeofview/ShapeOfView;)Z",
    1), Function1<ShapeOfView, Any?> {
  /**
   * Forwards straight to ShapeDrawablesKt and returns its Boolean unchanged, matching the
   * descriptor passed above.
   */
  override fun invoke(p0: ShapeOfView): Any? = setBiTriangleTileMask(p0)
}
