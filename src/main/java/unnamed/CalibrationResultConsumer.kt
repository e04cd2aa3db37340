/*
 * Handles one gear-ratio calibration result: on success it appends the ratio to the results
 * holder, and any other result is treated as a hardware communication failure whose cause becomes
 * the label.
 */
package unnamed

class CalibrationResultConsumer(
        val displayCalibrationResults: GearRatioCalibration,
        val calibrationInProgress: CalibrationSequence)
    : ValueConsumer<GearRatioCalibration.CalibrationResult> {

    override fun accept(p1: GearRatioCalibration.CalibrationResult) {
        when (p1) {
            is GearRatioCalibration.CalibrationResult.Success -> displayCalibrationResults.gearRatios.add(p1.gearRatio)
            else -> displayCalibrationResults.label = (p1 as GearRatioCalibration.CalibrationResult.HwCommunicationFailed).cause
        }
        // This is cleared after both outcomes, so the sequence no longer counts as in progress.
        calibrationInProgress.inProgress = false
    }
}
