/*
 * Maps SpeedUnits to integer codes and back; an unknown code aborts then throws.
 */
package pl.zalroto.dynoroad.rest.helpers.measurement

import unnamed.AppAbortHandler

class SpeedUnitsTranslator(private val mAbort: AppAbortHandler) {

    fun translate(speedUnits: SpeedUnits) =
        when (speedUnits) {
            // Codes do not follow declaration order: kmh is 1 and mph 0, so translate(0) returns
            // mph.
            SpeedUnits.kmh -> 1
            SpeedUnits.mph -> 0
        }

    fun translate(speedUnits: Int): SpeedUnits {
        return when (speedUnits) {
            1 -> SpeedUnits.kmh
            0 -> SpeedUnits.mph
            else -> {
                mAbort.abort(null)
                throw IllegalStateException("speed units $speedUnits")
            }
        }
    }

}
