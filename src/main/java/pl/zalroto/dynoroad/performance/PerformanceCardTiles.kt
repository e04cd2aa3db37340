/*
 * Maps each performance card, in its active or inactive state, to a mask for the card and a
 * drawable for its content, all drawn by the ShapeDrawablesKt helpers. The three mask setters
 * apply a right, two-sided or left cut to a ShapeOfView and pass on the helper's Boolean. The
 * border getters return the built drawable as an Optional of Any. Each per-card function picks one
 * mask or one content drawable, and toDrawable turns the content Optional into a
 * java.util.Optional of Drawable.
 */
package pl.zalroto.dynoroad.performance

import android.graphics.drawable.Drawable
import android.view.View
import io.github.florent37.shapeofview.ShapeOfView
import java.util.Optional
import unnamed.ShapeDrawablesKt

/*
 * The tiles of the performance cards. Each card's shape is masked by its place in the row: the first
 * card of a row has a triangle cut on its right, the middle cards on both sides, the custom card on its
 * left. The content of the selected card gets the red border, the others the grey one. Each returns
 * false or empty until the card is measured, so the layout listener tries again on the next pass.
 */

fun setRightTriangleTileMask(card: ShapeOfView): Boolean = ShapeDrawablesKt.setRoundedBlackTriangleRight(card)

fun setBiTriangleTileMask(card: ShapeOfView): Boolean = ShapeDrawablesKt.setTriangleMaskLayers(card)

fun setLeftTriangleTileMask(card: ShapeOfView): Boolean = ShapeDrawablesKt.setRoundedBlackTriangleLeft(card)

/**
 * map { it } only widens the element type to Any for the getters' shared signature; an empty
 * result from the builder stays empty.
 */
fun getRightTriangleBorderTileBigDrawable(view: View): java8.util.Optional<Any> = ShapeDrawablesKt.buildRightTriangleBorder(view).map { it }

fun getBiTriangleBorderTileBigDrawable(view: View): java8.util.Optional<Any> = ShapeDrawablesKt.buildRightTriangleBorder(view).map { it }

fun getLeftTriangleBorderTileBigDrawable(view: View): java8.util.Optional<Any> = ShapeDrawablesKt.buildRightTriangleBorder(view).map { it }

/**
 * Every card's active content uses this drawable whatever the card's mask, so the selected look is
 * the same across all eight cards.
 */
fun getActiveTileBigDrawable(view: View): java8.util.Optional<Any> = ShapeDrawablesKt.buildLeftTriangleBorder(view).map { it }

/**
 * Unwraps the java8 Optional with orElse(null) and rewraps it, so empty becomes Optional.empty()
 * through ofNullable, while a value that is not a Drawable fails the cast with ClassCastException.
 */
private fun java8.util.Optional<Any>.toDrawable(): Optional<Drawable> = Optional.ofNullable(orElse(null) as Drawable?)

/**
 * A card's active and inactive masks call the same setter, so selecting or clearing the card
 * changes only its content drawable, not its cut.
 */
fun getActiveZeroToSixtyKmhCardTileMask(card: ShapeOfView): Boolean = setRightTriangleTileMask(card)

fun getActiveZeroToSixtyKmhCardContentTileDrawable(content: View): Optional<Drawable> = getActiveTileBigDrawable(content).toDrawable()

fun getInactiveZeroToSixtyKmhCardTileMask(card: ShapeOfView): Boolean = setRightTriangleTileMask(card)

/**
 * Inactive content takes the border getter that matches the card's mask, here the right-triangle
 * one, as for the quarter-mile card.
 */
fun getInactiveZeroToSixtyKmhCardContentTileDrawable(content: View): Optional<Drawable> = getRightTriangleBorderTileBigDrawable(content).toDrawable()

/**
 * The 0–100 and 100–200 km/h, half-mile and mile cards all use the two-sided mask.
 */
fun getActiveZeroToOneHundredKmhCardTileMask(card: ShapeOfView): Boolean = setBiTriangleTileMask(card)

fun getActiveZeroToOneHundredKmhCardContentTileDrawable(content: View): Optional<Drawable> = getActiveTileBigDrawable(content).toDrawable()

fun getInactiveZeroToOneHundredKmhCardTileMask(card: ShapeOfView): Boolean = setBiTriangleTileMask(card)

fun getInactiveZeroToOneHundredKmhCardContentTileDrawable(content: View): Optional<Drawable> = getBiTriangleBorderTileBigDrawable(content).toDrawable()

fun getActiveOneHundredToTwoHundredKmhCardTileMask(card: ShapeOfView): Boolean = setBiTriangleTileMask(card)

fun getActiveOneHundredToTwoHundredKmhCardContentTileDrawable(content: View): Optional<Drawable> = getActiveTileBigDrawable(content).toDrawable()

fun getInactiveOneHundredToTwoHundredKmhCardTileMask(card: ShapeOfView): Boolean = setBiTriangleTileMask(card)

fun getInactiveOneHundredToTwoHundredKmhCardContentTileDrawable(content: View): Optional<Drawable> = getBiTriangleBorderTileBigDrawable(content).toDrawable()

/**
 * The two custom cards, speed and distance, both take the left mask.
 */
fun getActiveCustomSpeedCardTileMask(card: ShapeOfView): Boolean = setLeftTriangleTileMask(card)

fun getActiveCustomSpeedCardContentTileDrawable(content: View): Optional<Drawable> = getActiveTileBigDrawable(content).toDrawable()

fun getInactiveCustomSpeedCardTileMask(card: ShapeOfView): Boolean = setLeftTriangleTileMask(card)

fun getInactiveCustomSpeedCardContentTileDrawable(content: View): Optional<Drawable> = getLeftTriangleBorderTileBigDrawable(content).toDrawable()

/**
 * The quarter-mile card repeats the 0–60 km/h pairing of right mask and right-triangle border.
 */
fun getActiveQuarterMileCardTileMask(card: ShapeOfView): Boolean = setRightTriangleTileMask(card)

fun getActiveQuarterMileCardContentTileDrawable(content: View): Optional<Drawable> = getActiveTileBigDrawable(content).toDrawable()

fun getInactiveQuarterMileCardTileMask(card: ShapeOfView): Boolean = setRightTriangleTileMask(card)

fun getInactiveQuarterMileCardContentTileDrawable(content: View): Optional<Drawable> = getRightTriangleBorderTileBigDrawable(content).toDrawable()

fun getActiveHalfMileCardTileMask(card: ShapeOfView): Boolean = setBiTriangleTileMask(card)

fun getActiveHalfMileCardContentTileDrawable(content: View): Optional<Drawable> = getActiveTileBigDrawable(content).toDrawable()

fun getInactiveHalfMileCardTileMask(card: ShapeOfView): Boolean = setBiTriangleTileMask(card)

fun getInactiveHalfMileCardContentTileDrawable(content: View): Optional<Drawable> = getBiTriangleBorderTileBigDrawable(content).toDrawable()

fun getActiveMileCardTileMask(card: ShapeOfView): Boolean = setBiTriangleTileMask(card)

fun getActiveMileCardContentTileDrawable(content: View): Optional<Drawable> = getActiveTileBigDrawable(content).toDrawable()

fun getInactiveMileCardTileMask(card: ShapeOfView): Boolean = setBiTriangleTileMask(card)

fun getInactiveMileCardContentTileDrawable(content: View): Optional<Drawable> = getBiTriangleBorderTileBigDrawable(content).toDrawable()

fun getActiveCustomDistanceCardTileMask(card: ShapeOfView): Boolean = setLeftTriangleTileMask(card)

fun getActiveCustomDistanceCardContentTileDrawable(content: View): Optional<Drawable> = getActiveTileBigDrawable(content).toDrawable()

fun getInactiveCustomDistanceCardTileMask(card: ShapeOfView): Boolean = setLeftTriangleTileMask(card)

fun getInactiveCustomDistanceCardContentTileDrawable(content: View): Optional<Drawable> = getLeftTriangleBorderTileBigDrawable(content).toDrawable()
