package unnamed

import android.view.View
import com.magicmotorsport.dynoroad.R

/**
 * What the run screen does once its progress bar is hidden after a run's result came in
 * (OnMeasurementClosedConsumer, ResultForwarder2): the cards make way for the result panel with
 * the run's total time.
 */
class ProgressHiddenCallback(private val fragment: PerformPerformanceFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding?.apply {
            vpMeasurementCards.visibility = View.GONE
            bvOverlay.visibility = View.VISIBLE
            bvOverlay.fadeIn()
            clResultsContainer.root.visibility = View.VISIBLE
            clResultsContainer.tvDuration.text =
                fragment.getString(R.string.duration_seconds_format, fragment.targetDurationsS.maxOrNull() ?: 0f)
        }
    }
}
