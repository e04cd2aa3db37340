package unnamed

class CalibrationResultConsumer(
        val displayCalibrationResults: BaseCalibrator,
        val calibrationInProgress: BooleanFlag)
    : ValueConsumer<BaseCalibrator.CalibrationResult> {

    override fun consume(p1: BaseCalibrator.CalibrationResult) {
        // Any result other than Success is cast to HwCommunicationFailed.
        when (p1) {
            is BaseCalibrator.CalibrationResult.Success -> displayCalibrationResults.gearRatios.add(p1.gearRatio)
            else -> displayCalibrationResults.label = (p1 as BaseCalibrator.CalibrationResult.HwCommunicationFailed).cause
        }
        // Cleared after either outcome.
        calibrationInProgress.value = false
    }
}
