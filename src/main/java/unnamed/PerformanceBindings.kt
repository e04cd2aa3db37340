/*
 * Typed view bindings for the performance start screen, the run screen, its result panel, its
 * cards and the speedometer. Each class keeps the views of one layout in JvmField properties and
 * returns its private root from getRoot, as ViewBinding requires. The companion bind methods take
 * an already inflated view and look up each child by id with req. The inflate methods first
 * inflate their layout with the given LayoutInflater and then do the same. Nested parts are bound
 * by calling the nested class's bind on a child view. So PerformPerformanceBinding.inflate reaches
 * PerformanceResultsBinding.bind, which in turn binds its two buttons through
 * PerformanceButtonBinding.bind.
 */
package unnamed

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.magicmotorsport.dynoroad.R
import io.github.florent37.shapeofview.ShapeOfView

/** res/layout/fragment_performance_start.xml: choose a car and a performance test (PerformanceFragment binds it). */
class PerformanceBinding(
    private val rootView: NestedScrollView,
    @JvmField val clContentContainer: ConstraintLayout,
    @JvmField val clDistanceCustom: DistanceCustomBinding,
    @JvmField val clDistanceHalfMile: CardItemBinding2,
    @JvmField val clDistanceMile: CardItemBinding2,
    @JvmField val clDistanceQuarterMile: CardItemBinding2,
    @JvmField val clInputWarning: UnableToSaveWarningBinding,
    @JvmField val clSelectedVehicleContainer: CarEntryBinding,
    @JvmField val clSpeedCustom: SpeedCustomBinding,
    @JvmField val clSpeedOneHundredToTwoHundredKmh: CardItemBinding2,
    @JvmField val clSpeedZeroToOneHundredKmh: CardItemBinding2,
    @JvmField val clSpeedZeroToSixtyKmh: CardItemBinding2,
    @JvmField val clVehicleSelectionContainer: ConstraintLayout,
    @JvmField val hsvDistances: HorizontalScrollView,
    @JvmField val hsvSpeeds: HorizontalScrollView,
    @JvmField val ibMenu: MenuBinding,
    @JvmField val ivHeader: ImageView,
    @JvmField val sovStart: SaveChangesBinding,
    @JvmField val tvDistance: TextView,
    @JvmField val tvSelectFromYourVehicles: TextView,
    @JvmField val tvSpeed: TextView,
    @JvmField val tvSubtitle: TextView,
    @JvmField val tvTitle: TextView,
    @JvmField val tvVehicle: TextView,
    @JvmField val vDistanceFirstDivider: View,
    @JvmField val vDistanceSecondDivider: View,
    @JvmField val vDistanceThirdDivider: View,
    @JvmField val vSpeedFirstDivider: View,
    @JvmField val vSpeedSecondDivider: View,
    @JvmField val vSpeedThirdDivider: View,
    @JvmField val vVehicleSpeedSeparator: View
) : ViewBinding {
    // rootView stays private, so this override is the only outside way to the NestedScrollView.
    // The narrowed return type spares callers a cast from View.
    override fun getRoot(): NestedScrollView = rootView

    /** The start screen's progress view (view_progress), hidden; HideViewConsumer hides it. */
    @JvmField val viewProgress = ProgressOverlayBinding(rootView.req(R.id.view_progress))
}

/** The custom distance card: a card with one distance input. */
class DistanceCustomBinding(
    private val rootView: ConstraintLayout,
    @JvmField val clCardContent: ConstraintLayout,
    @JvmField val sovCard: ShapeOfView,
    @JvmField val tietDistanceInput: TextInputEditText,
    @JvmField val tvName: TextView,
    @JvmField val vTouchFeedback: View
) : ViewBinding {
    /**
     * Narrowed to ConstraintLayout like the start screen's root, so callers can use
     * layout-specific calls on the card without a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}

/** The custom speed card: a card with the start and stop speed inputs. */
class SpeedCustomBinding(
    private val rootView: ConstraintLayout,
    @JvmField val clCardContent: ConstraintLayout,
    @JvmField val sovCard: ShapeOfView,
    @JvmField val tietSpeedFirstInput: TextInputEditText,
    @JvmField val tietSpeedSecondInput: TextInputEditText,
    @JvmField val tvInputsSeparator: TextView,
    @JvmField val tvName: TextView,
    @JvmField val vSpeedsTouchFeedback: View,
    @JvmField val vTouchFeedback: View
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/** A warning line under the tests (an invalid custom test). */
class UnableToSaveWarningBinding(private val rootView: View, @JvmField val tvWarning: TextView) : ViewBinding {
    /**
     * The root is typed as a plain View, so bind accepts the warning's container whatever its
     * class.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic exposes bind as a static method, so Java callers write
         * UnableToSaveWarningBinding.bind(view) without going through Companion. The same holds
         * for each bind and inflate below.
         */
        @JvmStatic
        fun bind(view: View) = UnableToSaveWarningBinding(view, view.req(R.id.tv_warning))
    }
}

/** A wide button with its label (the performance screen's Start). */
class SaveChangesBinding(private val rootView: View, @JvmField val tvLabel: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = SaveChangesBinding(view, view.req(R.id.tv_label))
    }
}

/** A button: its label is the click target (the run screen's start, confirm and repeat). */
class PerformanceButtonBinding(private val rootView: View, @JvmField val tvButton: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * This one class serves the start, confirm and repeat buttons, each bound from its own
         * container view, so each instance has its own root and label.
         */
        @JvmStatic
        fun bind(view: View) = PerformanceButtonBinding(view, view.req(R.id.tv_button))
    }
}

/** The run's result panel: the total time, confirm (save and leave) and repeat (save and run again). */
class PerformanceResultsBinding(
    private val rootView: View,
    @JvmField val tvDuration: TextView,
    @JvmField val sovConfirm: PerformanceButtonBinding,
    @JvmField val sovRepeatMeasurement: PerformanceButtonBinding
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The two buttons are bound from two different container views, sov_confirm and
         * sov_repeat_measurement, so each PerformanceButtonBinding gets its own root and its own
         * tv_button. The duration text comes from the panel itself.
         */
        @JvmStatic
        fun bind(view: View) = PerformanceResultsBinding(view, view.req(R.id.tv_duration),
            PerformanceButtonBinding.bind(view.req(R.id.sov_confirm)), PerformanceButtonBinding.bind(view.req(R.id.sov_repeat_measurement)))
    }
}

/** res/layout/fragment_perform_performance.xml: the run of a performance test (PerformPerformanceFragment). */
class PerformPerformanceBinding(
    private val rootView: ConstraintLayout,
    @JvmField val ibBack: MenuBinding,
    @JvmField val sovStart: PerformanceButtonBinding,
    @JvmField val vpMeasurementCards: pl.zalroto.dynoroad.view.ViewPager,
    @JvmField val bvOverlay: pl.zalroto.dynoroad.view.BlurredView,
    @JvmField val clResultsContainer: PerformanceResultsBinding
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Inflates fragment_perform_performance and binds all its parts in one step: the back
         * menu, the start button, the pager, the overlay and the results panel.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?, attachToParent: Boolean): PerformPerformanceBinding {
            val root = inflater.inflate(R.layout.fragment_perform_performance, parent, attachToParent)
            // The cast throws ClassCastException unless the view inflate returned is a
            // ConstraintLayout. With attachToParent true and a parent given, LayoutInflater
            // returns the parent rather than the layout root.
            return PerformPerformanceBinding(root as ConstraintLayout, MenuBinding.bind(root.req(R.id.ib_back)),
                PerformanceButtonBinding.bind(root.req(R.id.sov_start)), root.req(R.id.vp_measurement_cards), root.req(R.id.bv_overlay),
                PerformanceResultsBinding.bind(root.req(R.id.cl_results_container)))
        }
    }
}

/** res/layout/fragment_performance_card_left.xml: the card shown while waiting for the start speed. */
class PerformanceCardLeftBinding(
    private val rootView: View,
    @JvmField val sovCard: ShapeOfView,
    @JvmField val sovArrowBackground: ShapeOfView,
    @JvmField val rmvWaitingForTargetSpeed: com.shacharsoftware.rtlmarqueeview.RtlMarqueeView,
    @JvmField val tvSpeedValue: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Here the root is kept as a plain View, so no cast is needed whatever inflate returns.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?, attachToParent: Boolean): PerformanceCardLeftBinding {
            val root = inflater.inflate(R.layout.fragment_performance_card_left, parent, attachToParent)
            // Four lookups, one per constructor view, in the constructor's order: the card shape,
            // the arrow background, the rmv_waiting_for_target_speed marquee and the speed value.
            return PerformanceCardLeftBinding(root, root.req(R.id.sov_card), root.req(R.id.sov_arrow_background),
                root.req(R.id.rmv_waiting_for_target_speed), root.req(R.id.tv_speed_value))
        }
    }
}

/** res/layout/fragment_performance_speedometer.xml: the test's track and name, the speed and its unit. */
class FragmentPerformanceSpeedometerBinding(
    private val rootView: View,
    @JvmField val ivTrack: ImageView,
    @JvmField val tvTrackDescription: TextView,
    @JvmField val tvSpeed: TextView,
    @JvmField val tvVelocityUnits: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Built the same way as the left card: inflate the layout, then one lookup per view, with
         * no cast on the root.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?, attachToParent: Boolean): FragmentPerformanceSpeedometerBinding {
            val root = inflater.inflate(R.layout.fragment_performance_speedometer, parent, attachToParent)
            return FragmentPerformanceSpeedometerBinding(root, root.req(R.id.iv_track), root.req(R.id.tv_track_description),
                root.req(R.id.tv_speed), root.req(R.id.tv_velocity_units))
        }
    }
}
