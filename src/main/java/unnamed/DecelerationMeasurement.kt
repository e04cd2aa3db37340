package unnamed

/**
 * The deceleration stage of a measurement, as the first-commit filters (IsLoadedStatePredicate,
 * NotDefaultStatePredicate) read its state: held to its end, or a deceleration found too early.
 */
object DecelerationMeasurement {
    sealed class State {
        object Success : State()
        class DecelerationFoundFailure(val cause: String) : State()
    }
}

/** Whether a calibration sequence is running (CalibrationInProgressFilter lets ticks through only while none is). */
class CalibrationSequence {
    @JvmField var inProgress = false
}
