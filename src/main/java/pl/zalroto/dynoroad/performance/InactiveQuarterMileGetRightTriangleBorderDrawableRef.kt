package pl.zalroto.dynoroad.performance

import android.view.View
import java8.util.Optional
import unnamed.FunctionReferenceBase
import unnamed.ShapeDrawablesKt

/**
 * Reference to getRightTriangleBorderTileBigDrawable, used by the inactive quarter mile card layout listener.
 */
object InactiveQuarterMileGetRightTriangleBorderDrawableRef : FunctionReferenceBase(1,
    ShapeDrawablesKt::class.java,
    "getRightTriangleBorderTileBigDrawable",
    "getRightTriangleBorderTileBigDrawable(Landroid/view/View;)Ljava8/util/Optional;",
    1), Function1<View, Optional<Any>> {
  /**
   * Returns the Optional from ShapeDrawablesKt unchanged; the descriptor above must keep
   * describing one View in, Optional out.
   */
  override fun invoke(p0: View): Optional<Any> = ShapeDrawablesKt.getRightTriangleBorderTileBigDrawable(p0)
}
