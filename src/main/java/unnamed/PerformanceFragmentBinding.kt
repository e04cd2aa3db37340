package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.magicmotorsport.dynoroad.R
import pl.zalroto.dynoroad.view.BlurredView

/**
 * The run screen's result panel as PerformanceResultsUpdater fills it: the blurred overlay over the
 * results (title, subtitle, the distance / slope / top speed summary and the details list).
 */
class PerformanceFragmentBinding(@JvmField val blurredView: BlurredView, @JvmField val results: PerformanceResultsPanelBinding) {
    companion object {
        /** Null while the run screen has no view. */
        @JvmStatic
        fun bind(binding: PerformPerformanceBinding?) = binding?.let {
            PerformanceFragmentBinding(it.bvOverlay, PerformanceResultsPanelBinding.bind(it.clResultsContainer.root))
        }
    }
}

class PerformanceResultsPanelBinding(
    @JvmField val container: View,
    @JvmField val title: TextView,
    @JvmField val subtitle: TextView,
    @JvmField val summary: PerformanceResultSummaryBinding,
    @JvmField val detailsList: RecyclerView
) {
    companion object {
        @JvmStatic
        fun bind(view: View) = PerformanceResultsPanelBinding(view, view.req(R.id.tv_title), view.req(R.id.tv_subtitle),
            PerformanceResultSummaryBinding.bind(view.req(R.id.cl_distance_slope_max_speed_container)), view.req(R.id.rv_details))
    }
}

/** The distance, slope and top speed row (as in view_performance_result). */
class PerformanceResultSummaryBinding(
    @JvmField val distanceValue: TextView,
    @JvmField val slopeLayout: View,
    @JvmField val slopeValue: TextView,
    @JvmField val slopeIcon: ImageView,
    @JvmField val maxSpeedLabel: TextView,
    @JvmField val maxSpeedLayout: View,
    @JvmField val maxSpeedValue: TextView
) {
    companion object {
        @JvmStatic
        fun bind(view: View) = PerformanceResultSummaryBinding(view.req(R.id.tv_distance), view.req(R.id.cl_slope), view.req(R.id.tv_slope),
            view.req(R.id.iv_slope), view.req(R.id.tv_max_speed_label), view.req(R.id.cl_max_speed), view.req(R.id.tv_max_speed))
    }
}

/** What the result panel does with the shown run: saves it (as back does while results are shown). */
class ResultsAction(private val fragment: PerformPerformanceFragment) : () -> Unit {
    override fun invoke() = fragment.submitPerformance()
}
