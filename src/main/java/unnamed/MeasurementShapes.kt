package unnamed

import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.magicmotorsport.dynoroad.R
import java.util.Optional
import io.github.florent37.shapeofview.ShapeOfView
import io.github.florent37.shapeofview.manager.ClipPathManager
import pl.zalroto.dynoroad.utils.Logger

// The measurement cards' shapes. Each needs the view's measured size, so the cards call them from a
// layout listener until they report true (the view has been laid out and the shape is set).

private class ShapePath(private val build: Path.(w: Float, h: Float) -> Unit) : ClipPathManager.ClipPathCreator {
    override fun createClipPath(width: Int, height: Int) = Path().apply { build(width.toFloat(), height.toFloat()) }

    override fun requiresBitmap() = false
}

private fun ShapeOfView.shape(build: Path.(w: Float, h: Float) -> Unit): Boolean {
    if (width == 0 || height == 0) return false
    setClipPathCreator(ShapePath(build))
    requiresShapeUpdate()
    return true
}

/** A card whose right side ends in an arrow pointing to the next card. */
fun ShapeOfView.setLeftCardLayers(logger: Logger): Boolean = shape { w, h ->
    val tip = h / 4f
    moveTo(0f, 0f); lineTo(w - tip, 0f); lineTo(w, h / 2f); lineTo(w - tip, h); lineTo(0f, h); close()
}.also { logger.logNonProd("MeasurementShapes", "setLeftCardLayers: $it") }

@JvmName("setLeftCardLayersOf")
fun setLeftCardLayers(view: ShapeOfView, logger: Logger) = view.setLeftCardLayers(logger)

/** The arrow behind a card: a triangle pointing right over the card's whole height. */
fun ShapeOfView.setNoCardLayers(logger: Logger): Boolean = shape { w, h ->
    moveTo(w - h / 4f, 0f); lineTo(w, h / 2f); lineTo(w - h / 4f, h); close()
}.also { logger.logNonProd("MeasurementShapes", "setNoCardLayers: $it") }

@JvmName("setNoCardLayersOf")
fun setNoCardLayers(view: ShapeOfView, logger: Logger) = view.setNoCardLayers(logger)

/** A middle card: notched on the left where the previous card's arrow enters, an arrow on the right. */
fun setMeasurementCardDouble(view: ShapeOfView): Boolean = view.shape { w, h ->
    val tip = h / 4f
    moveTo(0f, 0f); lineTo(w - tip, 0f); lineTo(w, h / 2f); lineTo(w - tip, h); lineTo(0f, h); lineTo(tip, h / 2f); close()
}

/** The last card: notched on the left, square on the right, drawn black. */
fun ShapeOfView.setRoundedBlackRightCard(): Boolean = shape { w, h ->
    moveTo(0f, 0f); lineTo(w, 0f); lineTo(w, h); lineTo(0f, h); lineTo(h / 4f, h / 2f); close()
}.also { if (it) setBackgroundColor(Color.BLACK) }

/** The calibration card's progress bar, filled to progress (0 to 1) of its width. */
fun setCalibrationLeftCardProgress(view: ShapeOfView, logger: Logger, progress: Float): Boolean = view.shape { w, h ->
    addRect(0f, 0f, w * progress.coerceIn(0f, 1f), h, Path.Direction.CW)
}.also { logger.logNonProd("MeasurementShapes", "setCalibrationLeftCardProgress($progress): $it") }

/** The selected type's black shape, its point to the right (auto) or to the left (manual). */
fun setRoundedBlackTriangleRight(view: ShapeOfView): Boolean = view.shape { w, h ->
    moveTo(0f, 0f); lineTo(w - h / 2f, 0f); lineTo(w, h / 2f); lineTo(w - h / 2f, h); lineTo(0f, h); close()
}.also { if (it) view.setBackgroundColor(Color.BLACK) }

fun setRoundedBlackTriangleLeft(view: ShapeOfView): Boolean = view.shape { w, h ->
    moveTo(h / 2f, 0f); lineTo(w, 0f); lineTo(w, h); lineTo(h / 2f, h); lineTo(0f, h / 2f); close()
}.also { if (it) view.setBackgroundColor(Color.BLACK) }

/** A container's background drawn as a filled path once the container has its size. */
private fun View.pathBackground(color: Int, build: Path.(w: Float, h: Float) -> Unit): Optional<Drawable> {
    if (width == 0 || height == 0) return Optional.empty()
    val path = Path().apply { build(width.toFloat(), height.toFloat()) }
    return Optional.of(ShapeDrawable(PathShape(path, width.toFloat(), height.toFloat())).apply { paint.color = color })
}

fun ConstraintLayout.buildGreyRoundedRightTriangle(): Optional<Drawable> = pathBackground(ContextCompat.getColor(context, R.color.grey_dark)) { w, h ->
    moveTo(0f, 0f); lineTo(w - h / 2f, 0f); lineTo(w, h / 2f); lineTo(w - h / 2f, h); lineTo(0f, h); close()
}

fun ConstraintLayout.buildRoundedLeftTriangleBig(): Optional<Drawable> = pathBackground(ContextCompat.getColor(context, R.color.red_main_2)) { w, h ->
    moveTo(0f, 0f); lineTo(w - h / 2f, 0f); lineTo(w, h / 2f); lineTo(w - h / 2f, h); lineTo(0f, h); close()
}

fun ConstraintLayout.buildRightTriangleRounded(): Optional<Drawable> = pathBackground(ContextCompat.getColor(context, R.color.grey_dark)) { w, h ->
    moveTo(h / 2f, 0f); lineTo(w, 0f); lineTo(w, h); lineTo(h / 2f, h); lineTo(0f, h / 2f); close()
}

fun ConstraintLayout.buildLeftTriangleRoundedBig(): Optional<Drawable> = pathBackground(ContextCompat.getColor(context, R.color.red_main_2)) { w, h ->
    moveTo(h / 2f, 0f); lineTo(w, 0f); lineTo(w, h); lineTo(h / 2f, h); lineTo(0f, h / 2f); close()
}
