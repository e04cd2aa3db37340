/*
 * Builds the failure text for a hardware communication failure: the localized message, a period
 * and a space, then the exception.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function

import com.magicmotorsport.dynoroad.R

class HwCommunicationFailedMapper(private val owner: CalibrationMeasurementViewModel) : Function<Any, String> {
    override fun apply(o: Any): String {
        // The cast is unchecked, so any other input throws ClassCastException.
        return owner.resources.getString(R.string.calibration_failure_hw_communication) + ". " + (o as CalibrationMeasurementViewModel.CalibrationResult.HwCommunicationFailed).exception
    }
}
