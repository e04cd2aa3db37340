/*
 * Gives a car model's wheel diameter as an Int, taken from the three tire size values when all are
 * present, or else from the stored diameter in meters.
 */
package unnamed

import kotlin.math.roundToInt
import pl.zalroto.dynoroad.db.models.CarModel

object WheelDiameterSelector: Function1<CarModel, Int> {
    override fun invoke(carModel: CarModel): Int {
        val widthMm = carModel.wheelWidthMm
        val aspectRatio = carModel.wheelAspectRatio
        val rimDiameterInches = carModel.wheelRimDiameterInches

        // All three tire size values must be non-null to use tireDiameter; one missing value sends
        // the code to the meter fallback.
        return if (widthMm != null && aspectRatio != null && rimDiameterInches != null) {
            tireDiameter(widthMm, aspectRatio, rimDiameterInches)
        } else {
            // Dividing by 0.001 turns meters into millimetres, and roundToInt rounds the result,
            // so 0.634 m gives 634; a null diameter throws.
            val meters = carModel.wheelDiameterM
            (meters!! / 0.001f).roundToInt()
        }
    }
}
