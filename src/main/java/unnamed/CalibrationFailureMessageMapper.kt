/*
 * Turns a failed calibration start result into user-facing text: the localized
 * hardware-communication failure string, a period, then the message carried by the result.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function

import com.magicmotorsport.dynoroad.R

class CalibrationFailureMessageMapper(
    val calibrationMeasurementViewModel: CalibrationMeasurementViewModel
) : Function<CalibrationMeasurementViewModel.StartCalibrationResult, String> {
    override fun apply(result: CalibrationMeasurementViewModel.StartCalibrationResult): String {
        val resources = calibrationMeasurementViewModel.resources
        val failureMessage = resources.getString(R.string.calibration_failure_hw_communication)
        // Only HwCommunicationFailed results are accepted; any other subtype fails this cast.
        return "$failureMessage. ${(result as CalibrationMeasurementViewModel.StartCalibrationResult.HwCommunicationFailed).message}"
    }

}
