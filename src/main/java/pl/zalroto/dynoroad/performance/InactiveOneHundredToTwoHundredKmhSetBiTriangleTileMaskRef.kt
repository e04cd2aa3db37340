/*
 * Stateless singleton Function1 that applies the bi-triangle tile mask to a ShapeOfView when
 * invoked.
 */
package pl.zalroto.dynoroad.performance

import io.github.florent37.shapeofview.ShapeOfView
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ShapeDrawablesKt

/**
 * Reference to setBiTriangleTileMask, used by the inactive 100-200 km/h card layout listener.
 */
object InactiveOneHundredToTwoHundredKmhSetBiTriangleTileMaskRef : FunctionReferenceImpl(1,
    ShapeDrawablesKt::class.java, "setBiTriangleTileMask",
    "setBiTriangleTileMask(Lcom/github/florent37/shapeofview/ShapeOfView;)Z",
    1), Function1<ShapeOfView, Any?> {
  /**
   * The descriptor's Z return marks a boolean result, which is boxed to Any? here.
   */
  override fun invoke(p0: ShapeOfView): Any? = setBiTriangleTileMask(p0)
}
