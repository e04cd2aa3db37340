/*
 * Holds typed references into home_fragment. inflate inflates the layout and passes its root to
 * bind. bind resolves each group's root first, then looks up that group's children inside it and
 * wraps them in the Menu, Tile, MeasurementPerformance and Analysis holders. Every lookup goes
 * through need, which throws a NullPointerException naming the missing resource. The one exception
 * is a tile's cpv_bitmap_overlay, which is null when absent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.github.rahatarmanahmed.cpv.CircularProgressView
import com.magicmotorsport.dynoroad.R
import io.github.florent37.shapeofview.ShapeOfView

/**
 * Binding of home_fragment: the menu button and the home tiles (connect, reconnect, measurement
 * and performance, firmware update, analysis).
 */
class HomeFragmentBinding(
    private val rootView: ConstraintLayout,
    @JvmField val ibMenu: Menu,
    @JvmField val clContentContainer: ConstraintLayout,
    @JvmField val clConnectWithDevice: Tile,
    @JvmField val clReconnectWithDevice: Tile,
    @JvmField val clMeasurementPerformance: MeasurementPerformance,
    @JvmField val clUpdateDeviceFirmware: Tile,
    @JvmField val clAnalysis: Analysis
) : ViewBinding {
    /**
     * Returns the root as a ConstraintLayout rather than a plain View, so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView

    class Menu(val root: View, val ivIcon: ImageView, val vTouchFeedback: View)

    class Tile(val root: ConstraintLayout, val vTouchFeedback: View, val sovSolid: ShapeOfView, val sovBitmap: ShapeOfView,
               val cpvBitmapOverlay: CircularProgressView?)

    class MeasurementPerformance(val root: ConstraintLayout, val vMeasurementTouchFeedback: View, val vPerformanceTouchFeedback: View,
                                 val sovMeasurement: ShapeOfView, val sovPerformance: ShapeOfView)

    class Analysis(val root: ConstraintLayout, val vAnalysisTouchFeedback: View)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HomeFragmentBinding {
            val root = inflater.inflate(R.layout.home_fragment, parent, attachToParent) as ConstraintLayout
            return bind(root)
        }

        /**
         * T is inferred from the assignment target; the cast is unchecked, so a wrong view type
         * fails where the value is used.
         */
        private fun <T : View> View.need(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        /**
         * The overlay uses findViewById directly, so a tile without it gets null instead of an
         * exception.
         */
        private fun tile(view: ConstraintLayout) = Tile(view, view.need(R.id.v_touch_feedback), view.need(R.id.sov_solid),
            view.need(R.id.sov_bitmap), view.findViewById(R.id.cpv_bitmap_overlay))

        @JvmStatic
        fun bind(root: ConstraintLayout): HomeFragmentBinding {
            // Because need searches only the subtree of the view it is called on, an id shared by
            // several groups, such as v_touch_feedback, is resolved separately inside the menu and
            // inside each tile.
            val menu: View = root.need(R.id.ib_menu)
            val measurement: ConstraintLayout = root.need(R.id.cl_measurement_performance)
            val analysis: ConstraintLayout = root.need(R.id.cl_analysis)
            // Arguments follow the constructor's parameter order; each of the three tiles gets its
            // own Tile holder built from its own container.
            return HomeFragmentBinding(
                root,
                Menu(menu, menu.need(R.id.iv_icon), menu.need(R.id.v_touch_feedback)),
                root.need(R.id.cl_content_container),
                tile(root.need(R.id.cl_connect_with_device)),
                tile(root.need(R.id.cl_reconnect_with_device)),
                MeasurementPerformance(measurement, measurement.need(R.id.v_measurement_touch_feedback),
                    measurement.need(R.id.v_performance_touch_feedback), measurement.need(R.id.sov_measurement),
                    measurement.need(R.id.sov_performance)),
                tile(root.need(R.id.cl_update_device_firmware)),
                Analysis(analysis, analysis.need(R.id.v_analysis_touch_feedback))
            )
        }
    }
}
