package unnamed

import com.magicmotorsport.dynoroad.R

class CalibrationFailureMessageMapper(
    val calibrationMeasurementViewModel: BaseCalibrationMeasurementViewModel
) : ThrowingFunction<BaseCalibrationMeasurementViewModel.StartCalibrationResult, String> {
    /**
     * Only HwCommunicationFailed is accepted; any other result makes the cast throw. The output
     * has the form "<failure text>. <message>".
     */
    override fun apply(result: BaseCalibrationMeasurementViewModel.StartCalibrationResult): String {
        val resources = calibrationMeasurementViewModel.resources
        val failureMessage = resources.getString(R.string.calibration_failure_hw_communication)
        return "$failureMessage. ${(result as BaseCalibrationMeasurementViewModel.StartCalibrationResult.HwCommunicationFailed).message}"
    }

}
