package pl.zalroto.dynoroad.performance

import android.view.View
import java8.util.Optional
import unnamed.FunctionReferenceBase
import unnamed.ShapeDrawablesKt

/**
 * Reference to getBiTriangleBorderTileBigDrawable, used by the inactive 100-200 km/h card layout listener.
 */
object InactiveOneHundredToTwoHundredKmhGetBiTriangleBorderDrawableRef : FunctionReferenceBase(1,
    ShapeDrawablesKt::class.java,
    "getBiTriangleBorderTileBigDrawable",
    "getBiTriangleBorderTileBigDrawable(Landroid/view/View;)Ljava8/util/Optional;",
    1), Function1<View, Optional<Any>> {
  /**
   * Returns the Optional from ShapeDrawablesKt unchanged; the descriptor above must keep
   * describing one View in, Optional out.
   */
  override fun invoke(p0: View): Optional<Any> = ShapeDrawablesKt.getBiTriangleBorderTileBigDrawable(p0)
}
