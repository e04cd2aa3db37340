package pl.zalroto.dynoroad.performance

import android.view.View
import java8.util.Optional
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ShapeDrawablesKt

/**
 * Reference to getRightTriangleBorderTileBigDrawable, used by the inactive quarter mile card layout listener.
 */
object InactiveQuarterMileGetRightTriangleBorderDrawableRef : FunctionReferenceImpl(1,
    ShapeDrawablesKt::class.java,
    "getRightTriangleBorderTileBigDrawable",
    "getRightTriangleBorderTileBigDrawable(Landroid/view/View;)Ljava8/util/Optional;",
    1), Function1<View, Any?> {
  /**
   * Returns the Optional from ShapeDrawablesKt unchanged; the descriptor above must keep
   * describing one View in, Optional out.
   */
  override fun invoke(p0: View): Any? = getRightTriangleBorderTileBigDrawable(p0)
}
