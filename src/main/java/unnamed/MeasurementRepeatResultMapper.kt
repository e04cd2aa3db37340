/*
 * Maps a Repeat measurement result to its car model and repeat index; any other
 * MeasurementResultType fails the cast with ClassCastException.
 */
package unnamed

import pl.zalroto.dynoroad.db.models.CarModel

object MeasurementRepeatResultMapper : ThrowingFunction<CalibrationMeasurementViewModel.MeasurementResultType, Pair<CarModel?, Int>> {
    override fun apply(param: CalibrationMeasurementViewModel.MeasurementResultType): Pair<CarModel?, Int> {
        val type = param as CalibrationMeasurementViewModel.MeasurementResultType.Repeat
        return Pair(type.carModel, type.repeatIndex)
    }
}
