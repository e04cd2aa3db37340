/*
 * Turns the results screens' layouts into typed holders of their views. The top-level inflate
 * methods build a layout and hand each included sub-tree's view to that sub-binding's bind, which
 * searches only under that view. The header bindings bind their menu button the same way. Every
 * lookup goes through the private need helper, so a binding is either complete or its construction
 * throws.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.mmin18.widget.RealtimeBlurView
import com.google.android.material.tabs.TabLayout
import androidx.viewbinding.ViewBinding
import com.github.rahatarmanahmed.cpv.CircularProgressView
import com.magicmotorsport.dynoroad.R
import io.github.florent37.shapeofview.ShapeOfView

// View bindings of the results screens, written as the view-binding generator would from their
// layouts: each looks its views up by id and names the first missing one.

private fun <V : View> View.need(id: Int): V =
    findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/** view_results_menu_button: the drawer button of a results header. */
class ResultsMenuButtonBinding(private val rootView: View, val ivMenuButton: ImageView, val vMenuButtonClickArea: View) : ViewBinding {
    // Returns the view the binding was built from, which the enclosing header found by id; for a
    // nested binding this is the included sub-tree, not the whole screen.
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(root: View) = ResultsMenuButtonBinding(root, root.need(R.id.iv_menu_button), root.need(R.id.v_menu_button_click_area))
    }
}

/** view_results_car_header: the car a result belongs to. */
class ResultsCarHeaderBinding(
    private val rootView: View,
    val menuButton: ResultsMenuButtonBinding,
    val tvName: TextView,
    val tvBrandModel: TextView,
    val tvEngine: TextView,
    val tvVariant: TextView,
    val tvRegistrationNumber: TextView,
    val tvVin: TextView,
    val ivBrand: ImageView
) : ViewBinding {
    /**
     * The header root is the view found under cl_header_container, so its own lookups, including
     * menu_button's, search only that sub-tree.
     */
    override fun getRoot() = rootView

    companion object {
        /**
         * Kotlin evaluates the arguments left to right, so the exception names the first missing
         * id in this order: if tv_engine and tv_vin are both absent it names tv_engine, and a view
         * missing inside menu_button throws from ResultsMenuButtonBinding.bind before tv_name is
         * looked up.
         */
        @JvmStatic
        fun bind(root: View) = ResultsCarHeaderBinding(
            root, ResultsMenuButtonBinding.bind(root.need(R.id.menu_button)), root.need(R.id.tv_name), root.need(R.id.tv_brand_model),
            root.need(R.id.tv_engine), root.need(R.id.tv_variant), root.need(R.id.tv_registration_number), root.need(R.id.tv_vin),
            root.need(R.id.iv_brand)
        )
    }
}

/** view_results_shaped_button: a shaped button with its background and label. */
class ShapedNameButtonBinding(private val rootView: ShapeOfView, val vBackground: View, val tvName: TextView) : ViewBinding {
    /**
     * Typed ShapeOfView because the constructor stores the root after a cast, so the inferred
     * override narrows getRoot's return type and callers can use the shape without casting again.
     */
    override fun getRoot() = rootView

    companion object {
        /**
         * The cast runs before the child lookups, so a root that is not a ShapeOfView fails with
         * ClassCastException rather than the missing-view message.
         */
        @JvmStatic
        fun bind(root: View) = ShapedNameButtonBinding(root as ShapeOfView, root.need(R.id.v_background), root.need(R.id.tv_name))
    }
}

/** view_results_repeat_generate: "generate report" and "next run". */
class RepeatGenerateButtonsBinding(
    private val rootView: View,
    val sovGenerateReport: ShapedNameButtonBinding,
    val sovRepeat: ShapedNameButtonBinding
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * Each button must itself be a ShapeOfView holding v_background and tv_name; tv_name is
         * searched for separately under each button, so the two labels stay distinct even though
         * they share an id.
         */
        @JvmStatic
        fun bind(root: View) = RepeatGenerateButtonsBinding(
            root, ShapedNameButtonBinding.bind(root.need(R.id.sov_generate_report)), ShapedNameButtonBinding.bind(root.need(R.id.sov_repeat))
        )
    }
}

/** fragment_measurement_result */
class FragmentMeasurementResultBinding(
    private val rootView: ConstraintLayout,
    val clHeaderContainer: ResultsCarHeaderBinding,
    val rvResults: RecyclerView,
    val cpvPreviousMeasurementsLoading: CircularProgressView,
    val clPreviousMeasurementsContainer: View,
    val rvPreviousMeasurements: RecyclerView,
    val clRepeatGenerateResultsContainer: RepeatGenerateButtonsBinding
) : ViewBinding {
    /**
     * ConstraintLayout here because inflate casts the inflated root to it.
     */
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMeasurementResultBinding {
            // With a non-null parent and attachToParent true, LayoutInflater returns the parent
            // rather than the layout's root, so the cast and every lookup below then apply to the
            // parent; with false or a null parent it returns the layout's own root.
            val root = inflater.inflate(R.layout.fragment_measurement_result, parent, attachToParent)
            // Arguments follow the constructor's parameter order; rv_results must come before
            // rv_previous_measurements, because swapping the two RecyclerViews would still
            // compile, since need takes its type from the parameter.
            return FragmentMeasurementResultBinding(
                root as ConstraintLayout, ResultsCarHeaderBinding.bind(root.need(R.id.cl_header_container)), root.need(R.id.rv_results),
                root.need(R.id.cpv_previous_measurements_loading), root.need(R.id.cl_previous_measurements_container),
                root.need(R.id.rv_previous_measurements), RepeatGenerateButtonsBinding.bind(root.need(R.id.cl_repeat_generate_results_container))
            )
        }
    }
}

/** fragment_measurements */
class FragmentMeasurementsBinding(
    private val rootView: View,
    @JvmField val clMeasurementsContainer: View,
    @JvmField val rvMeasurements: RecyclerView,
    @JvmField val cpvLoading: CircularProgressView,
    @JvmField val tvNoMeasurements: TextView,
    @JvmField val svEditMeasurementContainer: android.widget.ScrollView,
    @JvmField val measurementNameInput: android.widget.EditText,
    @JvmField val carMassContainer: View,
    @JvmField val carMassInput: android.widget.EditText,
    @JvmField val temperatureInput: android.widget.EditText,
    @JvmField val pressureInput: android.widget.EditText,
    @JvmField val wheelContainer: View,
    @JvmField val wheelWidthInput: android.widget.EditText,
    @JvmField val wheelAspectRatioInput: android.widget.EditText,
    @JvmField val wheelRimDiameterInput: android.widget.EditText,
    @JvmField val tvSaveMessage: TextView,
    @JvmField val tvSave: TextView,
    @JvmField val normalizationContainer: View,
    @JvmField val normalizationType0: MeasurementVehiclesStartBinding.DriveTypeRowBinding,
    @JvmField val normalizationType1: MeasurementVehiclesStartBinding.DriveTypeRowBinding,
    @JvmField val normalizationType2: MeasurementVehiclesStartBinding.DriveTypeRowBinding,
    @JvmField val normalizationType3: MeasurementVehiclesStartBinding.DriveTypeRowBinding,
    @JvmField val hiddenWeatherViewFirst: View,
    @JvmField val hiddenWeatherViewSecond: View
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMeasurementsBinding {
            val root = inflater.inflate(R.layout.fragment_measurements, parent, attachToParent)
            // The seven EditTexts and the four drive-type rows each share a type, so swapping,
            // say, et_temperature and et_pressure compiles and wires the wrong field; ids also
            // differ from property names (et_measurement_name feeds measurementNameInput,
            // ll_car_mass_container feeds carMassContainer).
            return FragmentMeasurementsBinding(
                root, root.need(R.id.cl_measurements_container), root.need(R.id.rv_measurements), root.need(R.id.cpv_loading),
                root.need(R.id.tv_no_measurements), root.need(R.id.sv_edit_measurement_container), root.need(R.id.et_measurement_name),
                root.need(R.id.ll_car_mass_container), root.need(R.id.et_car_mass), root.need(R.id.et_temperature), root.need(R.id.et_pressure),
                root.need(R.id.ll_wheel_container), root.need(R.id.et_wheel_width), root.need(R.id.et_wheel_aspect_ratio),
                root.need(R.id.et_wheel_rim_diameter), root.need(R.id.tv_save_message), root.need(R.id.tv_save),
                root.need(R.id.ll_normalization_container),
                MeasurementVehiclesStartBinding.DriveTypeRowBinding.bind(root.need(R.id.cl_normalization_type_0)),
                MeasurementVehiclesStartBinding.DriveTypeRowBinding.bind(root.need(R.id.cl_normalization_type_1)),
                MeasurementVehiclesStartBinding.DriveTypeRowBinding.bind(root.need(R.id.cl_normalization_type_2)),
                MeasurementVehiclesStartBinding.DriveTypeRowBinding.bind(root.need(R.id.cl_normalization_type_3)),
                root.need(R.id.v_hidden_weather_first), root.need(R.id.v_hidden_weather_second)
            )
        }
    }
}


/** The drawer button of a car's results header. */
class ResultsMenuBinding(private val rootView: View, val hamburgerIcon: ImageView, val hamburgerButton: View) : ViewBinding {
    /**
     * Same shape as ResultsMenuButtonBinding but reads iv_hamburger_icon and v_hamburger_button,
     * so it only fits the sub-tree ResultsHeaderBinding finds under menu_binding.
     */
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(root: View) = ResultsMenuBinding(root, root.need(R.id.iv_hamburger_icon), root.need(R.id.v_hamburger_button))
    }
}

/** view_results_header */
class ResultsHeaderBinding(
    private val rootView: View,
    val menuBinding: ResultsMenuBinding,
    val nameText: TextView,
    val brandModelText: TextView,
    val engineText: TextView,
    val variantText: TextView,
    val registrationText: TextView,
    val vinText: TextView,
    val brandImage: ImageView
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * These text view ids carry a _text suffix, unlike ResultsCarHeaderBinding's, so neither
         * header binding can bind the other's layout without throwing.
         */
        @JvmStatic
        fun bind(root: View) = ResultsHeaderBinding(
            root, ResultsMenuBinding.bind(root.need(R.id.menu_binding)), root.need(R.id.tv_name_text), root.need(R.id.tv_brand_model_text),
            root.need(R.id.tv_engine_text), root.need(R.id.tv_variant_text), root.need(R.id.tv_registration_text), root.need(R.id.tv_vin_text),
            root.need(R.id.iv_brand_image)
        )
    }
}

/** fragment_results */
class ResultsBinding(
    private val rootView: View,
    val clHeaderContainer: ResultsHeaderBinding,
    val tlTabs: TabLayout,
    val vp2ContentContainer: ViewPager2,
    val rbvOverlay: RealtimeBlurView,
    val clSelectedMeasurementsContainer: ConstraintLayout,
    val tvSelectedMeasurementsCount: TextView,
    val vSelectedMeasurementsHeaderTouchFeedback: View,
    val rvSelectedResults: RecyclerView,
    val sovGenerate: GenerateButtonBinding,
    @JvmField val horizontalScrollView: android.widget.HorizontalScrollView
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ResultsBinding {
            val root = inflater.inflate(R.layout.fragment_results, parent, attachToParent)
            // hsv_results feeds horizontalScrollView; sov_generate goes to GenerateButtonBinding,
            // which reads only tv_name, so unlike the ShapedNameButtonBinding buttons it puts no
            // type demand on the sov_generate view itself.
            return ResultsBinding(
                root, ResultsHeaderBinding.bind(root.need(R.id.cl_header_container)), root.need(R.id.tl_tabs),
                root.need(R.id.vp2_content_container), root.need(R.id.rbv_overlay), root.need(R.id.cl_selected_measurements_container),
                root.need(R.id.tv_selected_measurements_count), root.need(R.id.v_selected_measurements_header_touch_feedback),
                root.need(R.id.rv_selected_results), GenerateButtonBinding.bind(root.need(R.id.sov_generate)),
                root.need(R.id.hsv_results)
            )
        }
    }
}

/** The "generate" button of the comparison sheet with its label. */
class GenerateButtonBinding(private val rootView: View, val nameView: TextView) : ViewBinding {
    /**
     * Root typed View, so the same binding serves both sov_generate and sov_save without a cast.
     */
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(root: View) = GenerateButtonBinding(root, root.need(R.id.tv_name))
    }
}

/** fragment_measurement_result_save_report */
class FragmentMeasurementResultSaveReportBinding(
    private val rootView: View,
    val clImageContainer: View,
    val sovImage: ShapeOfView,
    val ivImage: ImageView,
    val vImageTouchFeedback: View,
    val clPdfFileContainer: View,
    val sovPdfFile: ShapeOfView,
    val ivPdfFile: ImageView,
    val vPdfFileTouchFeedback: View,
    val ivChartTorque: ImageView,
    val ivChartPower: ImageView,
    val sbSmoothnessLevel: android.widget.SeekBar,
    val tvMeasurementResultTargetDirectory: TextView,
    val sovSave: GenerateButtonBinding
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMeasurementResultSaveReportBinding {
            val root = inflater.inflate(R.layout.fragment_measurement_result_save_report, parent, attachToParent)
            // sb_smoothness_level must be a SeekBar and sov_image and sov_pdf_file ShapeOfView, as
            // need takes its type from these parameters; a mismatch throws ClassCastException
            // here, not the missing-view NullPointerException.
            return FragmentMeasurementResultSaveReportBinding(
                root, root.need(R.id.cl_image_container), root.need(R.id.sov_image), root.need(R.id.iv_image),
                root.need(R.id.v_image_touch_feedback), root.need(R.id.cl_pdf_file_container), root.need(R.id.sov_pdf_file),
                root.need(R.id.iv_pdf_file), root.need(R.id.v_pdf_file_touch_feedback), root.need(R.id.iv_chart_torque),
                root.need(R.id.iv_chart_power), root.need(R.id.sb_smoothness_level), root.need(R.id.tv_measurement_result_target_directory),
                GenerateButtonBinding.bind(root.need(R.id.sov_save))
            )
        }
    }
}

/** dialog_report_generation */
class ReportGenerationDialogBinding(
    private val rootView: View,
    val clSectionsContainer: ViewGroup,
    val clLeftSectionContainer: ViewGroup,
    val clCenterSectionContainer: ViewGroup,
    val clRightSectionContainer: ViewGroup,
    val cpvProgress: CircularProgressView,
    val ivDone: ImageView,
    val tvPreparingYourResults: TextView,
    val tvGeneratedSuccessfully: TextView,
    val vOpenReportTouchFeedback: View
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ReportGenerationDialogBinding {
            val root = inflater.inflate(R.layout.dialog_report_generation, parent, attachToParent)
            // Nine lookups under the dialog's root fill the parameters in order; the four section
            // containers must be ViewGroups, because need's type follows the ViewGroup parameters.
            return ReportGenerationDialogBinding(
                root, root.need(R.id.cl_sections_container), root.need(R.id.cl_left_section_container),
                root.need(R.id.cl_center_section_container), root.need(R.id.cl_right_section_container), root.need(R.id.cpv_progress),
                root.need(R.id.iv_done), root.need(R.id.tv_preparing_your_results), root.need(R.id.tv_generated_successfully),
                root.need(R.id.v_open_report_touch_feedback)
            )
        }
    }
}

/** dialog_storage_permission_warning */
class StoragePermissionWarningBinding(private val rootView: View, val flSettingsContainer: View, val flCancelContainer: View) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * Inflates with no parent and attachToParent false, so the returned view is always the
         * layout's own root; without a parent, LayoutInflater also drops that root's layout_
         * attributes, leaving its size to whatever container it is later added to.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = inflater.inflate(R.layout.dialog_storage_permission_warning, null, false).let { root ->
            StoragePermissionWarningBinding(root, root.need(R.id.fl_settings_container), root.need(R.id.fl_cancel_container))
        }
    }
}

/** dialog_measurement_recalculation */
class AnalysisMeasurementRecalculationBinding(
    private val rootView: View,
    val cpvProgress: CircularProgressView,
    val tvProgress: TextView,
    val flCancelContainer: View
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /**
         * Same parentless inflate as the storage warning; the binding is built inside let, so the
         * inflated root is reached only through getRoot.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = inflater.inflate(R.layout.dialog_measurement_recalculation, null, false).let { root ->
            AnalysisMeasurementRecalculationBinding(root, root.need(R.id.cpv_progress), root.need(R.id.tv_progress), root.need(R.id.fl_cancel_container))
        }
    }
}
