package unnamed

/**
 * The run screen's speed delegate once the pre-start threshold is caught (ThresholdHandler): each
 * reading feeds the run's top speed, as while a run is measured (OnMeasurementStartedConsumer).
 */
class SpeedThresholdHandler(private val fragment: PerformPerformanceFragment) : (Int?) -> Unit {
    override fun invoke(speedKmh: Int?) = fragment.updateMaxSpeedKmh(speedKmh)
}
