/*
 * Shared stateless Function1 that applies the right-triangle tile mask to the ShapeOfView passed
 * in.
 */
package pl.zalroto.dynoroad.performance

import io.github.florent37.shapeofview.ShapeOfView
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ShapeDrawablesKt

/**
 * Reference to setRightTriangleTileMask, used by the inactive 0-60 km/h card layout listener.
 */
object InactiveZeroToSixtyKmhSetRightTriangleTileMaskRef : FunctionReferenceImpl(1,
    ShapeDrawablesKt::class.java, "setRightTriangleTileMask",
    "setRightTriangleTileMask(Lcom/github/florent37/shapeofview/ShapeOfView;)Z",
    1), Function1<ShapeOfView, Any?> {
  /**
   * The boolean that the descriptor's Z return names comes back boxed as Any?.
   */
  override fun invoke(p0: ShapeOfView): Any? = setRightTriangleTileMask(p0)
}
