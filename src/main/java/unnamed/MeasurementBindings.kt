/*
 * Holds typed references to the views of the measurement and calibration screens, the speedometer,
 * the measurement and calibration cards, and the calibration and warning dialogs, so callers reach
 * each view as a field. Where a layout includes another (name buttons, pause button, result
 * panels), the child binding is built from the include's root found by id. A screen's inflate thus
 * builds the whole tree in one pass. Some bindings offer only bind, which takes a root that is
 * already inflated. Some are built straight from their constructor with views found elsewhere.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import com.magicmotorsport.dynoroad.R
import io.github.florent37.shapeofview.ShapeOfView
import pl.zalroto.dynoroad.view.BlurredView
import pl.zalroto.dynoroad.view.ViewPager

// View bindings of the measurement and calibration screens, written as the view-binding generator
// would from their layouts: each looks its views up by id and names the first missing one.

private fun <V : View> View.required(id: Int): V =
    findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/** view_measurement_name_button: a shaped button with its label. */
class NameButtonBinding(private val rootView: View, val tvName: TextView) : ViewBinding {
    // Returns the view that bind was given; in a nested binding that is the include's root.
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(root: View) = NameButtonBinding(root, root.required(R.id.tv_name))
    }
}

/** view_measurement_pause_button: the pause icon with its touch feedback. */
class PauseButtonBinding(private val rootView: View, val icon: ImageView, val touchFeedback: View) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * iv_icon is looked up before v_touch_feedback, so when both are missing the error names
         * iv_icon.
         */
        @JvmStatic
        fun bind(root: View) = PauseButtonBinding(root, root.required(R.id.iv_icon), root.required(R.id.v_touch_feedback))
    }
}

/** view_calibration_results: the car data and the calibrated gear ratio. */
class CalibrationResultsBinding(
    private val rootView: View,
    val tvVehicleWeightValue: TextView,
    val tvTireSectionWidthValue: TextView,
    val tvTireAspectRatioValue: TextView,
    val tvTireDiameterValue: TextView,
    val tvCircumferenceValue: TextView,
    val tvRatioValue: TextView,
    val sovConfirm: NameButtonBinding,
    val sovRepeatCalibration: NameButtonBinding
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * Each button is an include root fetched by id and bound on its own, so each
         * NameButtonBinding finds the tv_name inside its own include, although both search for the
         * same id.
         */
        @JvmStatic
        fun bind(root: View) = CalibrationResultsBinding(
            root, root.required(R.id.tv_vehicle_weight_value), root.required(R.id.tv_tire_section_width_value),
            root.required(R.id.tv_tire_aspect_ratio_value), root.required(R.id.tv_tire_diameter_value),
            root.required(R.id.tv_circumference_value), root.required(R.id.tv_ratio_value),
            NameButtonBinding.bind(root.required(R.id.sov_confirm)), NameButtonBinding.bind(root.required(R.id.sov_repeat_calibration))
        )
    }
}

/** view_measurement_result: maximum power and torque with their rpm, conditions and the actions. */
class MeasurementResultPanelBinding(
    private val rootView: View,
    val tvHorsePowerValue: TextView,
    val tvHorsePowerUnits: TextView,
    val tvHorsePowerRpmValue: TextView,
    val tvTorqueValue: TextView,
    val tvTorqueUnits: TextView,
    val tvTorqueRpmValue: TextView,
    val tvAmbientTemperatureValue: TextView,
    val tvAtmosphericPressureValue: TextView,
    val tvCorrectionValue: TextView,
    val clInfoContainer: View,
    val sovMainAction: NameButtonBinding,
    val sovSecondAction: NameButtonBinding
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * Ten views are looked up directly, then the two actions are bound as nested
         * NameButtonBindings.
         */
        @JvmStatic
        fun bind(root: View) = MeasurementResultPanelBinding(
            root, root.required(R.id.tv_horse_power_value), root.required(R.id.tv_horse_power_units),
            root.required(R.id.tv_horse_power_rpm_value), root.required(R.id.tv_torque_value), root.required(R.id.tv_torque_units),
            root.required(R.id.tv_torque_rpm_value), root.required(R.id.tv_ambient_temperature_value),
            root.required(R.id.tv_atmospheric_pressure_value), root.required(R.id.tv_correction_value),
            root.required(R.id.cl_info_container),
            NameButtonBinding.bind(root.required(R.id.sov_main_action)), NameButtonBinding.bind(root.required(R.id.sov_second_action))
        )
    }
}

/** fragment_calibration_measurement */
class FragmentCalibrationMeasurementBinding(
    private val rootView: ConstraintLayout,
    val clContentContainer: ConstraintLayout,
    val clSpeedometerMeasurementCardsContainer: ConstraintLayout,
    val ibPause: PauseButtonBinding,
    val vpMeasurementCards: ViewPager,
    val bvOverlay: BlurredView,
    val sovStartMeasurement: NameButtonBinding,
    val clCalibrationResultsContainer: CalibrationResultsBinding,
    val clMeasurementResultContainer: MeasurementResultPanelBinding
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCalibrationMeasurementBinding {
            // The root is cast to ConstraintLayout; a layout with another root type throws
            // ClassCastException here.
            val root = inflater.inflate(R.layout.fragment_calibration_measurement, parent, attachToParent)
            // Arguments are built left to right, so a missing view in the calibration results is
            // reported before one in the measurement result panel.
            return FragmentCalibrationMeasurementBinding(
                root as ConstraintLayout, root.required(R.id.cl_content_container),
                root.required(R.id.cl_speedometer_measurement_cards_container), PauseButtonBinding.bind(root.required(R.id.ib_pause)),
                root.required(R.id.vp_measurement_cards), root.required(R.id.bv_overlay),
                NameButtonBinding.bind(root.required(R.id.sov_start_measurement)),
                CalibrationResultsBinding.bind(root.required(R.id.cl_calibration_results_container)),
                MeasurementResultPanelBinding.bind(root.required(R.id.cl_measurement_result_container))
            )
        }
    }
}

/** fragment_speedometer */
class SpeedometerBinding(
    private val rootView: ConstraintLayout,
    val tvSpeed: TextView,
    val tvVelocityUnits: TextView,
    val tvTooSlow: TextView,
    val tvActiveGear: TextView,
    val gClockCenterHorizontal: Guideline,
    val clMeasurementsContainer: ConstraintLayout,
    val clMeasurementsIndexContainer: ConstraintLayout,
    val tvDigit0: TextView, val tvDigit1: TextView, val tvDigit2: TextView, val tvDigit3: TextView, val tvDigit4: TextView,
    val tvDigit5: TextView, val tvDigit6: TextView, val tvDigit7: TextView, val tvDigit8: TextView
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SpeedometerBinding {
            // The caller's parent and attach flag go straight to the inflater.
            val root = inflater.inflate(R.layout.fragment_speedometer, parent, attachToParent)
            // Digits are passed in index order, so tvDigitN holds tv_digit_N for N from 0 to 8.
            return SpeedometerBinding(
                root as ConstraintLayout, root.required(R.id.tv_speed), root.required(R.id.tv_velocity_units),
                root.required(R.id.tv_too_slow), root.required(R.id.tv_active_gear), root.required(R.id.g_clock_center_horizontal),
                root.required(R.id.cl_measurements_container), root.required(R.id.cl_measurements_index_container),
                root.required(R.id.tv_digit_0), root.required(R.id.tv_digit_1), root.required(R.id.tv_digit_2),
                root.required(R.id.tv_digit_3), root.required(R.id.tv_digit_4), root.required(R.id.tv_digit_5),
                root.required(R.id.tv_digit_6), root.required(R.id.tv_digit_7), root.required(R.id.tv_digit_8)
            )
        }
    }
}

/** fragment_measurement_card_left: the engine rpm card. */
class FragmentMeasurementCardLeftBinding(
    private val rootView: FrameLayout,
    val sovCard: ShapeOfView,
    val sovArrowBackground: ShapeOfView,
    val tvRpmValue: TextView
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMeasurementCardLeftBinding {
            val root = inflater.inflate(R.layout.fragment_measurement_card_left, parent, attachToParent)
            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return FragmentMeasurementCardLeftBinding(root as FrameLayout, root.required(R.id.sov_card),
                root.required(R.id.sov_arrow_background), root.required(R.id.tv_rpm_value))
        }
    }
}

/** fragment_start_card_middle_1: the static start card. */
class FragmentStartCardMiddle1Binding(
    private val rootView: FrameLayout,
    val sovCard: ShapeOfView,
    val sovTriangleBackground: ShapeOfView,
    val tvStart: TextView
) : ViewBinding {
    /**
     * Returns the FrameLayout given to the constructor.
     */
    override fun getRoot() = rootView
}

/** fragment_measurement_card_right: the deceleration countdown card. */
class FragmentMeasurementCardRightBinding(
    private val rootView: FrameLayout,
    val sovCard: ShapeOfView,
    val sovProgress: View,
    /** The older progress overlay (ProgressOverlayUpdater draws it), hidden; the card scales sovProgress instead. */
    @JvmField val progressShape: ShapeOfView? = null
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMeasurementCardRightBinding {
            val root = inflater.inflate(R.layout.fragment_measurement_card_right, parent, attachToParent)
            // sov_progress_shape uses plain findViewById rather than required, so a layout without
            // it leaves progressShape null instead of throwing.
            return FragmentMeasurementCardRightBinding(root as FrameLayout, root.required(R.id.sov_card), root.required(R.id.sov_progress),
                root.findViewById(R.id.sov_progress_shape))
        }
    }
}

/** dialog_breaking_detected_warning: the braking warning's cancel (title) and restart (subtitle) actions. */
class ShapedViewHolder(private val rootView: View, val titleView: TextView, val subtitleView: TextView) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ShapedViewHolder {
            // Inflated with no parent and not attached, as dialog content; the root gets no
            // LayoutParams from its XML layout_ attributes.
            val root = inflater.inflate(R.layout.dialog_breaking_detected_warning, null, false)
            // tv_cancel fills titleView and tv_restart fills subtitleView.
            return ShapedViewHolder(root, root.required(R.id.tv_cancel), root.required(R.id.tv_restart))
        }
    }
}

/** dialog_measurement_speed_change_warning */
class SpeedChangeWarningBinding(
    val v: ShapeOfView,
    val cancelContainer: FrameLayout,
    val restartContainer: FrameLayout,
    val icon: ImageView,
    val buttonsContainer: android.widget.LinearLayout,
    val cancel: TextView,
    val iconLabel: TextView,
    val instruction: TextView,
    val restart: TextView,
    val title: TextView,
    val warning: TextView
) : ViewBinding {
    /**
     * The root is the ShapeOfView v itself.
     */
    override fun getRoot() = v
}

/** The "do not show this again" row of a warning. */
class DoNotShowAgainBinding(val container: View, val cbCheckBox: pl.zalroto.dynoroad.view.CheckBox) : ViewBinding {
    /**
     * The root is the row's container view.
     */
    override fun getRoot() = container
}

/** dialog_measurement_loss_warning: header, instruction, go-back (value) and act-anyway (unit) actions, do-not-show-again row. */
class DialogMeasurementLossWarningBinding(
    private val rootView: View,
    val extraView: TextView,
    val labelView: TextView,
    val valueView: TextView,
    val unitView: TextView,
    val clDoNotShowThisAgainContainer: DoNotShowAgainBinding
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * The row's container and its checkbox are both searched from the dialog root, not from
         * the container, and are then wrapped in a DoNotShowAgainBinding.
         */
        @JvmStatic
        fun bind(root: View) = DialogMeasurementLossWarningBinding(root, root.required(R.id.tv_header), root.required(R.id.tv_instruction),
            root.required(R.id.tv_go_back), root.required(R.id.tv_action),
            DoNotShowAgainBinding(root.required(R.id.cl_do_not_show_this_again_container), root.required(R.id.cb_check_box)))
    }
}

/**
 * fragment_calibration_card_left: the running calibration's card: the minimal speed (speedText),
 * the engine speed to hold (valueText), the duration label (titleText), the seconds left
 * (durationText) with the progress (frameLayout, secondaryView), and the too-slow warning
 * (frameContainer, siblingView).
 */
class CalibrationCardLeftBinding(
    private val rootView: FrameLayout,
    @JvmField val sovArrowBackground: ShapeOfView,
    @JvmField val sovCard: ShapeOfView,
    @JvmField val sovProgress: ShapeOfView,
    @JvmField val clContentContainer: ConstraintLayout,
    @JvmField val speedText: TextView,
    @JvmField val valueText: TextView,
    @JvmField val titleText: TextView,
    @JvmField val durationText: TextView,
    @JvmField val frameLayout: FrameLayout,
    @JvmField val secondaryView: View,
    @JvmField val frameContainer: FrameLayout,
    @JvmField val siblingView: View
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CalibrationCardLeftBinding {
            val root = inflater.inflate(R.layout.fragment_calibration_card_left, parent, attachToParent)
            // Twelve children are looked up under the FrameLayout root. cl_card_content_container
            // fills clContentContainer, tv_rpm_value fills valueText, tv_duration_unit fills
            // secondaryView and tv_too_slow fills siblingView.
            return CalibrationCardLeftBinding(root as FrameLayout, root.required(R.id.sov_arrow_background), root.required(R.id.sov_card),
                root.required(R.id.sov_progress), root.required(R.id.cl_card_content_container), root.required(R.id.tv_speed),
                root.required(R.id.tv_rpm_value), root.required(R.id.tv_title), root.required(R.id.tv_duration),
                root.required(R.id.fl_duration_container), root.required(R.id.tv_duration_unit),
                root.required(R.id.fl_too_slow_container), root.required(R.id.tv_too_slow))
        }
    }
}
