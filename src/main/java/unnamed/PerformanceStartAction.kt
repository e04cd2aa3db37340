package unnamed

// Starts the watcher for the fragment's target: 0 for a distance target, 1 for a speed target
internal class PerformanceStartAction(private val awaitingThresholdAction: Int, private val fragment: Any) : () -> Unit {
    /**
     * Only 0 and 1 are valid codes; any other value throws.
     */
    override fun invoke() {
        when (this.awaitingThresholdAction) {
            0 -> {
                val parent = fragment as PerformPerformanceFragment
                // Code 0 is only chosen when targetDistanceM is non-null.
                parent.distancePerformanceWatcherViewModel.startMonitoring(parent.targetDistanceM!!)
            }
            1 -> {
                val parent = fragment as PerformPerformanceFragment
                parent.speedPerformanceWatcherViewModel.startMonitoring(parent.targetSpeedDifferenceKmh!!)
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
