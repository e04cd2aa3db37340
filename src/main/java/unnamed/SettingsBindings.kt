/*
 * Turns the settings, report, picker and preview layouts into typed holders of their child views.
 * Each bind looks up every required child by id through req, which throws with the missing id's
 * resource name. Nested rows are bound by their own bind on the child found, so each screen
 * binding is a tree of row bindings that mirrors the layout's includes. The inflate functions
 * inflate a layout and pass the result to bind. Nothing is cached: every bind searches the view
 * tree again, and each holder keeps the views it was given.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.magicmotorsport.dynoroad.R
import pl.zalroto.dynoroad.view.BlurredView
import pl.zalroto.dynoroad.view.Toggle

// View bindings of the settings screens, written by hand as the view-binding compiler would make
// them from the layouts named in each class.

/** res/layout/view_menu.xml: the menu (drawer) button of a screen's toolbar. */
class MenuBinding(private val rootView: View, @JvmField val menuIcon: ImageView, @JvmField val touchFeedback: View) :
    ViewBinding {
    /**
     * The menu view itself is the root; a screen passes in the child with id ib_menu.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * menu_icon and touch_feedback are searched only under this view, so each screen's menu
         * include can reuse the same ids. req's result is cast to the declared type, so a view of
         * the wrong class fails here with ClassCastException.
         */
        @JvmStatic
        fun bind(view: View) = MenuBinding(view, view.req(R.id.menu_icon), view.req(R.id.touch_feedback))
    }
}

/** res/layout/view_settings_entry_name.xml: the name of a settings entry. */
class SettingsEntryNameBinding(private val rootView: TextView) : ViewBinding {
    /**
     * Narrowed to TextView, so callers can set the name text without a cast.
     */
    override fun getRoot(): TextView = rootView

    companion object {
        /**
         * No child is looked up: the given view is the label, and the cast throws
         * ClassCastException when it is not a TextView.
         */
        @JvmStatic
        fun bind(view: View) = SettingsEntryNameBinding(view as TextView)
    }
}

/** res/layout/view_settings_entry.xml: a settings entry with its value, an arrow and a touch area. */
class SettingsEntryBinding(
    private val rootView: View,
    @JvmField val tvEntryName: SettingsEntryNameBinding,
    @JvmField val tvValue: TextView,
    @JvmField val ivArrow: ImageView,
    @JvmField val vTouchFeedback: View
) : ViewBinding {
    /**
     * The entry's outer view, under which the labels, arrow and touch area were found.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The name label is bound as its own binding, so tv_entry_name must be a TextView.
         * tv_value, iv_arrow and v_touch_feedback are searched in the same entry only.
         */
        @JvmStatic
        fun bind(view: View) = SettingsEntryBinding(
            view,
            SettingsEntryNameBinding.bind(view.req(R.id.tv_entry_name)),
            view.req(R.id.tv_value),
            view.req(R.id.iv_arrow),
            view.req(R.id.v_touch_feedback)
        )
    }
}

/** res/layout/view_settings_toggle_entry.xml: a settings entry with a two-state toggle. */
class SettingsToggleEntryBinding(
    private val rootView: View,
    @JvmField val tvEntryName: SettingsEntryNameBinding,
    @JvmField val tValue: Toggle
) : ViewBinding {
    /**
     * The toggle entry's outer view, as found by the screen under the entry's id.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Same tv_entry_name lookup as a plain entry; t_value must be a Toggle.
         */
        @JvmStatic
        fun bind(view: View) = SettingsToggleEntryBinding(
            view,
            SettingsEntryNameBinding.bind(view.req(R.id.tv_entry_name)),
            view.req(R.id.t_value)
        )
    }
}

/** res/layout/fragment_settings.xml: the settings list. */
class FragmentSettingsBinding(
    private val rootView: View,
    @JvmField val ibMenu: MenuBinding,
    @JvmField val clProfile: SettingsEntryBinding,
    @JvmField val clDevice: SettingsEntryBinding,
    @JvmField val clMeasurement: SettingsEntryBinding,
    @JvmField val clReport: SettingsEntryBinding,
    @JvmField val clResult: SettingsEntryBinding,
    @JvmField val clLanguage: SettingsEntryBinding,
    @JvmField val clGps: SettingsToggleEntryBinding,
    @JvmField val clRememberAccount: SettingsToggleEntryBinding,
    @JvmField val clAdvancedFeatures: SettingsToggleEntryBinding,
    @JvmField val clPrivacyPolicy: SettingsEntryBinding,
    @JvmField val clResetAllSettings: SettingsEntryBinding,
    @JvmField val bvOverlay: BlurredView? = null
) : ViewBinding {
    /**
     * The view bind was given; every entry below was found under it.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates fragment_settings with the caller's parent and attach flag, then binds the view
         * that inflate returns.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.fragment_settings, parent, attachToParent))

        /**
         * The menu and all eleven rows are required, and each is bound inside its own include, so
         * their shared child ids never collide. bv_overlay alone uses findViewById, so a layout
         * without it gives a null bvOverlay instead of an exception.
         */
        @JvmStatic
        fun bind(view: View) = FragmentSettingsBinding(
            view,
            MenuBinding.bind(view.req(R.id.ib_menu)),
            SettingsEntryBinding.bind(view.req(R.id.cl_profile)),
            SettingsEntryBinding.bind(view.req(R.id.cl_device)),
            SettingsEntryBinding.bind(view.req(R.id.cl_measurement)),
            SettingsEntryBinding.bind(view.req(R.id.cl_report)),
            SettingsEntryBinding.bind(view.req(R.id.cl_result)),
            SettingsEntryBinding.bind(view.req(R.id.cl_language)),
            SettingsToggleEntryBinding.bind(view.req(R.id.cl_gps)),
            SettingsToggleEntryBinding.bind(view.req(R.id.cl_remember_account)),
            SettingsToggleEntryBinding.bind(view.req(R.id.cl_advanced_features)),
            SettingsEntryBinding.bind(view.req(R.id.cl_privacy_policy)),
            SettingsEntryBinding.bind(view.req(R.id.cl_reset_all_settings)),
            view.findViewById(R.id.bv_overlay)
        )
    }
}

/** res/layout/fragment_settings_measurement.xml: the measurement settings. */
class FragmentSettingsMeasurementBinding(
    private val rootView: View,
    @JvmField val ibMenu: MenuBinding,
    @JvmField val clEngineSpeedStartingPoint: SettingsEntryBinding,
    @JvmField val clMinimalAccelerationTime: SettingsEntryBinding,
    @JvmField val clMinimalDecelerationTime: SettingsEntryBinding,
    @JvmField val clSpeedUnits: SettingsToggleEntryBinding,
    @JvmField val clDefaultMeasurementSettings: SettingsEntryBinding
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Same inflate-then-bind path as the main settings screen, with the measurement layout.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.fragment_settings_measurement, parent, attachToParent))

        /**
         * cl_speed_units is bound as a toggle entry and the other four rows as plain entries. An
         * include of the other kind fails on its missing t_value or tv_value lookup.
         */
        @JvmStatic
        fun bind(view: View) = FragmentSettingsMeasurementBinding(
            view,
            MenuBinding.bind(view.req(R.id.ib_menu)),
            SettingsEntryBinding.bind(view.req(R.id.cl_engine_speed_starting_point)),
            SettingsEntryBinding.bind(view.req(R.id.cl_minimal_acceleration_time)),
            SettingsEntryBinding.bind(view.req(R.id.cl_minimal_deceleration_time)),
            SettingsToggleEntryBinding.bind(view.req(R.id.cl_speed_units)),
            SettingsEntryBinding.bind(view.req(R.id.cl_default_measurement_settings))
        )
    }
}

/** res/layout/fragment_settings_calibration.xml: the calibration settings. */
class FragmentSettingsCalibrationBinding(
    private val rootView: View,
    @JvmField val ibMenu: MenuBinding,
    @JvmField val clEngineSpeedStartingPoint: SettingsEntryBinding,
    @JvmField val clCalibrationDuration: SettingsEntryBinding,
    @JvmField val clDefaultGear: SettingsEntryBinding,
    @JvmField val clDefaultCalibrationSettings: SettingsEntryBinding
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates fragment_settings_calibration and binds the result.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.fragment_settings_calibration, parent, attachToParent))

        /**
         * The engine speed row uses the same cl_engine_speed_starting_point id as the measurement
         * screen; each bind searches only its own tree, so the two screens do not clash.
         */
        @JvmStatic
        fun bind(view: View) = FragmentSettingsCalibrationBinding(
            view,
            MenuBinding.bind(view.req(R.id.ib_menu)),
            SettingsEntryBinding.bind(view.req(R.id.cl_engine_speed_starting_point)),
            SettingsEntryBinding.bind(view.req(R.id.cl_calibration_duration)),
            SettingsEntryBinding.bind(view.req(R.id.cl_default_gear)),
            SettingsEntryBinding.bind(view.req(R.id.cl_default_calibration_settings))
        )
    }
}

/**
 * res/layout/dialog_value_picker.xml: the picker dialogs (language, engine speed, duration) share
 * it; each shows its own picker and buttons.
 */
class LanguageSelectionBinding(
    private val rootView: View,
    @JvmField val flOkContainer: View,
    @JvmField val tvTitle: TextView,
    @JvmField val ivBack: ImageView,
    @JvmField val tvOk: TextView,
    @JvmField val pickerTitle: TextView,
    @JvmField val picker: android.widget.NumberPicker,
    @JvmField val confirmButton: TextView,
    @JvmField val title: TextView,
    @JvmField val rpmPicker: android.widget.NumberPicker,
    @JvmField val durationPicker: android.widget.NumberPicker,
    @JvmField val cancelButton: TextView,
    @JvmField val okButton: TextView
) : ViewBinding {
    /**
     * The inflated dialog_value_picker root.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflated with no parent and without attaching, so the returned view is the layout's own
         * root; the root's layout_ attributes go unused without a parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = bind(inflater.inflate(R.layout.dialog_value_picker, null, false))

        /**
         * All twelve children go through req. A layout lacking any one of them, such as rpm_picker
         * or duration_picker, fails at bind, whichever picker the dialog shows.
         */
        @JvmStatic
        fun bind(view: View) = LanguageSelectionBinding(
            view,
            view.req(R.id.fl_ok_container),
            view.req(R.id.tv_title),
            view.req(R.id.iv_back),
            view.req(R.id.tv_ok),
            view.req(R.id.picker_title),
            view.req(R.id.picker),
            view.req(R.id.confirm_button),
            view.req(R.id.title),
            view.req(R.id.rpm_picker),
            view.req(R.id.duration_picker),
            view.req(R.id.cancel_button),
            view.req(R.id.ok_button)
        )
    }
}

/** Looks up a view the layout must hold, failing with its resource name when it is missing. */
fun <T : View> View.req(id: Int): T =
    findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/** A row's name label. */
class EntryNameHolder(@JvmField val textView: TextView)

/** res/layout/view_settings_poly_toggle_entry.xml: a settings entry with a many-state toggle. */
class PolyToggleEntryBinding(
    private val rootView: View,
    @JvmField val entryName: EntryNameHolder,
    @JvmField val toggle: pl.zalroto.dynoroad.view.PolyToggle
) : ViewBinding {
    // The poly toggle entry's outer view.
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The name label is wrapped in EntryNameHolder rather than bound as a binding, and
         * pt_value must be a PolyToggle.
         */
        @JvmStatic
        fun bind(view: View) = PolyToggleEntryBinding(view, EntryNameHolder(view.req(R.id.tv_entry_name)), view.req(R.id.pt_value))
    }
}

/** res/layout/view_settings_toggle_entry.xml seen by the result settings. */
class ToggleEntryBinding(private val rootView: View, @JvmField val entryName: EntryNameHolder, @JvmField val toggle: Toggle) :
    ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Reads the same ids as SettingsToggleEntryBinding.bind but keeps the name in a plain
         * EntryNameHolder.
         */
        @JvmStatic
        fun bind(view: View) = ToggleEntryBinding(view, EntryNameHolder(view.req(R.id.tv_entry_name)), view.req(R.id.t_value))
    }
}

/** The carousel of res/layout/view_settings_carousel_entry.xml: previous, name, next. */
class CarouselBinding(
    private val rootView: View,
    @JvmField val logo: ImageView,
    @JvmField val badge: ImageView,
    @JvmField val label: TextView
) : ViewBinding {
    /**
     * The carousel view found at cl_carousel inside its entry.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Field names differ from the ids: logo is iv_left, badge is iv_right and label is
         * tv_name. Code that steps the value must use these fields in that sense.
         */
        @JvmStatic
        fun bind(view: View) = CarouselBinding(view, view.req(R.id.iv_left), view.req(R.id.iv_right), view.req(R.id.tv_name))
    }
}

/** res/layout/view_settings_carousel_entry.xml: a settings entry whose value steps left and right. */
class CarouselEntryBinding(private val rootView: View, @JvmField val entryName: EntryNameHolder, @JvmField val carousel: CarouselBinding) :
    ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The carousel's three views are looked up under cl_carousel, not under the whole entry.
         */
        @JvmStatic
        fun bind(view: View) =
            CarouselEntryBinding(view, EntryNameHolder(view.req(R.id.tv_entry_name)), CarouselBinding.bind(view.req(R.id.cl_carousel)))
    }
}

/** res/layout/view_settings_entry.xml seen by the result settings. */
class EntryRowViewBinding(
    private val rootView: View,
    @JvmField val entryName: EntryNameHolder,
    @JvmField val valueView: TextView,
    @JvmField val vTouchFeedback: View
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Unlike SettingsEntryBinding.bind, no iv_arrow lookup is made, so binding does not fail
         * when the shared entry layout lacks the arrow.
         */
        @JvmStatic
        fun bind(view: View) = EntryRowViewBinding(
            view, EntryNameHolder(view.req(R.id.tv_entry_name)), view.req(R.id.tv_value), view.req(R.id.v_touch_feedback)
        )
    }
}

/** res/layout/fragment_settings_result.xml: the result settings. */
class ResultSettingsBinding(
    private val rootView: View,
    @JvmField val menu: MenuBinding,
    @JvmField val entriesContainer: ViewGroup,
    @JvmField val normalization: CarouselEntryBinding,
    @JvmField val engineUnits: PolyToggleEntryBinding,
    @JvmField val powerType: ToggleEntryBinding,
    @JvmField val torqueUnits: ToggleEntryBinding,
    @JvmField val defaultResult: EntryRowViewBinding
) : ViewBinding {
    /**
     * The result settings screen's root.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates fragment_settings_result and binds the result.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.fragment_settings_result, parent, attachToParent))

        /**
         * cl_entries_container must be a ViewGroup. Each row is bound by its kind: normalization
         * as a carousel, engine power units as a poly toggle, power type and torque units as
         * two-state toggles, and the default result entry as a plain row.
         */
        @JvmStatic
        fun bind(view: View) = ResultSettingsBinding(
            view,
            MenuBinding.bind(view.req(R.id.ib_menu)),
            view.req(R.id.cl_entries_container),
            CarouselEntryBinding.bind(view.req(R.id.cl_normalization)),
            PolyToggleEntryBinding.bind(view.req(R.id.cl_engine_power_units)),
            ToggleEntryBinding.bind(view.req(R.id.cl_power_type)),
            ToggleEntryBinding.bind(view.req(R.id.cl_torque_units)),
            EntryRowViewBinding.bind(view.req(R.id.cl_default_result_settings))
        )
    }
}

/** A title whose layout root is the TextView itself (res/layout/view_report_title.xml). */
class TitleBinding(private val rootView: TextView) : ViewBinding {
    /**
     * Typed as TextView, since the layout's root is the title text itself.
     */
    override fun getRoot(): TextView = rootView

    companion object {
        /**
         * Casts instead of searching, so an include whose root is not a TextView throws
         * ClassCastException.
         */
        @JvmStatic
        fun bind(view: View) = TitleBinding(view as TextView)
    }
}

/** res/layout/view_report_line_stepper.xml: a curve's line type or size, stepped with two arrows. */
class LineTypeBinding(
    private val rootView: View,
    @JvmField val rmvName: com.shacharsoftware.rtlmarqueeview.RtlMarqueeView,
    @JvmField val ivLeft: ImageView,
    @JvmField val ivRight: ImageView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * rmv_name must be an RtlMarqueeView; the two arrows are iv_left and iv_right under this
         * stepper only.
         */
        @JvmStatic
        fun bind(view: View) = LineTypeBinding(view, view.req(R.id.rmv_name), view.req(R.id.iv_left), view.req(R.id.iv_right))
    }
}

/** res/layout/view_report_line_setting.xml: the type (or size) of a result's power and torque curves. */
class LineSettingBinding(
    private val rootView: View,
    @JvmField val tvTitle: TextView,
    @JvmField val clPowerLine: LineTypeBinding,
    @JvmField val clTorqueLine: LineTypeBinding
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The power and torque steppers are searched inside cl_power_line and cl_torque_line, so
         * both can use the stepper's own child ids.
         */
        @JvmStatic
        fun bind(view: View) = LineSettingBinding(
            view, view.req(R.id.tv_title),
            LineTypeBinding.bind(view.req(R.id.cl_power_line)), LineTypeBinding.bind(view.req(R.id.cl_torque_line))
        )
    }
}

/** res/layout/view_report_line_color.xml: a curve's colour swatch. */
class TypeColor(private val rootView: View, @JvmField val tvName: TextView, @JvmField val vClickable: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * tv_name and v_clickable are searched under the swatch row only.
         */
        @JvmStatic
        fun bind(view: View) = TypeColor(view, view.req(R.id.tv_name), view.req(R.id.v_clickable))
    }
}

/** The colour swatches of a result's power and torque curves. */
class LineColorBinding(private val rootView: View, @JvmField val sovPower: TypeColor, @JvmField val sovTorque: TypeColor) :
    ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The power and torque swatches, each bound under its own include.
         */
        @JvmStatic
        fun bind(view: View) =
            LineColorBinding(view, TypeColor.bind(view.req(R.id.sov_power)), TypeColor.bind(view.req(R.id.sov_torque)))
    }
}

/** res/layout/view_report_line_preview.xml: a curve drawn in its type (outer flipper) and width (inner flipper). */
class LinePreviewBinding(private val rootView: android.widget.ViewFlipper) : ViewBinding {
    /**
     * Typed as ViewFlipper, so callers can switch the shown child without a cast.
     */
    override fun getRoot(): android.widget.ViewFlipper = rootView

    companion object {
        /**
         * No children are looked up; only the cast to ViewFlipper can fail.
         */
        @JvmStatic
        fun bind(view: View) = LinePreviewBinding(view as android.widget.ViewFlipper)
    }
}

/** res/layout/view_report_result_line.xml: one result's curves, folded under a header. */
class ResultLineBinding(
    private val rootView: ViewGroup,
    @JvmField val clHeader: View,
    @JvmField val ivArrow: ImageView,
    @JvmField val tvTitle: TextView,
    @JvmField val clContent: View,
    @JvmField val iPowerLine: LinePreviewBinding,
    @JvmField val iTorqueLine: LinePreviewBinding,
    @JvmField val clLineColor: LineColorBinding,
    @JvmField val clLineType: LineSettingBinding,
    @JvmField val clLineSize: LineSettingBinding
) : ViewBinding {
    /**
     * Narrowed to ViewGroup, matching the cast in bind.
     */
    override fun getRoot(): ViewGroup = rootView

    companion object {
        /**
         * Throws ClassCastException when the row's root is not a ViewGroup.
         */
        @JvmStatic
        fun bind(view: View): ResultLineBinding {
            // The header is fetched once, so the arrow and title are searched only inside it and
            // not in the content below.
            val header: View = view.req(R.id.cl_header)
            // The content, previews, colours, type and size are searched under the whole row. The
            // type and size settings reuse LineSettingBinding with different include ids.
            return ResultLineBinding(
                view as ViewGroup, header, header.req(R.id.iv_arrow), header.req(R.id.tv_title), view.req(R.id.cl_content),
                LinePreviewBinding.bind(view.req(R.id.i_power_line)), LinePreviewBinding.bind(view.req(R.id.i_torque_line)),
                LineColorBinding.bind(view.req(R.id.cl_line_color)),
                LineSettingBinding.bind(view.req(R.id.cl_line_type)), LineSettingBinding.bind(view.req(R.id.cl_line_size))
            )
        }
    }
}

/** The results order entry of the report settings. */
class ReportToggleEntryBinding(private val rootView: View, @JvmField val iTitle: TitleBinding, @JvmField val tValue: Toggle) :
    ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The view at i_title must itself be a TextView, bound through TitleBinding; t_value must
         * be a Toggle.
         */
        @JvmStatic
        fun bind(view: View) = ReportToggleEntryBinding(view, TitleBinding.bind(view.req(R.id.i_title)), view.req(R.id.t_value))
    }
}

/** The report preview button. */
class PreviewButtonBinding(private val rootView: View, @JvmField val btnOpenReportPreview: TextView, @JvmField val vClickable: View) :
    ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * btn_open_report_preview and v_clickable are searched inside the button view.
         */
        @JvmStatic
        fun bind(view: View) = PreviewButtonBinding(view, view.req(R.id.btn_open_report_preview), view.req(R.id.v_clickable))
    }
}

/** The default result settings entry of the report settings. */
class ResetEntryBinding(
    private val rootView: View,
    @JvmField val iTitle: TitleBinding,
    @JvmField val vClickable: View,
    @JvmField val btnReset: View
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The title, click area and reset button are all required, so a missing btn_reset fails
         * bind.
         */
        @JvmStatic
        fun bind(view: View) =
            ResetEntryBinding(view, TitleBinding.bind(view.req(R.id.i_title)), view.req(R.id.v_clickable), view.req(R.id.btn_reset))
    }
}

/** res/layout/fragment_settings_report.xml: the report settings. */
class FragmentSettingsReportBinding(
    private val rootView: View,
    @JvmField val ibMenu: MenuBinding,
    @JvmField val clEntriesContainer: ViewGroup,
    @JvmField val clResultsOrder: ReportToggleEntryBinding,
    @JvmField val clResult1: ResultLineBinding,
    @JvmField val clResult2: ResultLineBinding,
    @JvmField val clResult3: ResultLineBinding,
    @JvmField val clPreviewReportContainer: PreviewButtonBinding,
    @JvmField val clDefaultResultSettings: ResetEntryBinding
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates fragment_settings_report and binds the result.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.fragment_settings_report, parent, attachToParent))

        /**
         * The three result rows share child ids; binding each under its own cl_result1, cl_result2
         * or cl_result3 include keeps their headers and curves apart. Rows are passed in that
         * order.
         */
        @JvmStatic
        fun bind(view: View) = FragmentSettingsReportBinding(
            view,
            MenuBinding.bind(view.req(R.id.ib_menu)),
            view.req(R.id.cl_entries_container),
            ReportToggleEntryBinding.bind(view.req(R.id.cl_results_order)),
            ResultLineBinding.bind(view.req(R.id.cl_result1)),
            ResultLineBinding.bind(view.req(R.id.cl_result2)),
            ResultLineBinding.bind(view.req(R.id.cl_result3)),
            PreviewButtonBinding.bind(view.req(R.id.cl_preview_report_container)),
            ResetEntryBinding.bind(view.req(R.id.cl_default_result_settings))
        )
    }
}

/** res/layout/view_color_swatch.xml: one colour of the line colour picker. */
class SovColorBinding(private val rootView: View, @JvmField val colorView: View, @JvmField val touchView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * v_color is the colour view and v_touch the touch target; both are required.
         */
        @JvmStatic
        fun bind(view: View) = SovColorBinding(view, view.req(R.id.v_color), view.req(R.id.v_touch))
    }
}

/** res/layout/dialog_line_curve_color_picker.xml: the line colour picker. */
class DialogLineCurveColorPickerBinding(
    private val rootView: View,
    @JvmField val tvTitle: TextView,
    @JvmField val sovColor0: SovColorBinding,
    @JvmField val sovColor1: SovColorBinding,
    @JvmField val sovColor2: SovColorBinding,
    @JvmField val sovColor3: SovColorBinding,
    @JvmField val sovColor4: SovColorBinding,
    @JvmField val sovColor5: SovColorBinding,
    @JvmField val sovColor6: SovColorBinding,
    @JvmField val sovColor7: SovColorBinding
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Eight swatches with ids sov_color_0 to sov_color_7 map to fields sovColor0 to sovColor7
         * by the same index, each bound inside its own include.
         */
        @JvmStatic
        fun bind(view: View) = DialogLineCurveColorPickerBinding(
            view, view.req(R.id.tv_title),
            SovColorBinding.bind(view.req(R.id.sov_color_0)), SovColorBinding.bind(view.req(R.id.sov_color_1)),
            SovColorBinding.bind(view.req(R.id.sov_color_2)), SovColorBinding.bind(view.req(R.id.sov_color_3)),
            SovColorBinding.bind(view.req(R.id.sov_color_4)), SovColorBinding.bind(view.req(R.id.sov_color_5)),
            SovColorBinding.bind(view.req(R.id.sov_color_6)), SovColorBinding.bind(view.req(R.id.sov_color_7))
        )
    }
}

/** A colour swatch's shape follows its size: it is done once the swatch has been laid out. */
internal fun View.refreshShape(): Boolean = width > 0 && height > 0

/** res/layout/dialog_preview_report.xml: the report header preview. */
class PreviewReportBinding(
    private val rootView: View,
    @JvmField val ivPreview: ImageView,
    @JvmField val pbProgress: View,
    @JvmField val tvClose: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflated with no parent, like the value picker, so bind gets the layout's own root.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = bind(inflater.inflate(R.layout.dialog_preview_report, null, false))

        /**
         * iv_preview, pb_progress and tv_close are all required.
         */
        @JvmStatic
        fun bind(view: View) = PreviewReportBinding(view, view.req(R.id.iv_preview), view.req(R.id.pb_progress), view.req(R.id.tv_close))
    }
}

/** res/layout/fragment_settings_privacy_policy.xml: the privacy policy. */
class PrivacyPolicyBinding(
    private val root: androidx.constraintlayout.widget.ConstraintLayout,
    @JvmField val menu: MenuBinding,
    @JvmField val subtitle: TextView,
    @JvmField val title: TextView
) : ViewBinding {
    /**
     * No bind is declared: callers pass the ConstraintLayout and its children to the constructor,
     * and getRoot returns the layout as a View.
     */
    override fun getRoot(): View = root
}

/** A button that can be switched off: disabled it is dimmed and takes no clicks. */
internal fun View.changeEnabledState(enabled: Boolean, onClick: (() -> Unit)?) {
    // A disabled view ignores clicks by itself, apart from losing its listener below.
    isEnabled = enabled
    // Half opacity when disabled and full when enabled; an alpha set elsewhere is overwritten on
    // every call.
    alpha = if (enabled) 1f else 0.5f
    // Each call replaces the previous listener. Enabled with a null onClick also leaves no
    // listener, so the view looks enabled but does nothing when tapped.
    setOnClickListener(if (enabled && onClick != null) View.OnClickListener { onClick() } else null)
}

/** The "your logo" entry of the profile screen. */
class LogoEntryBinding(
    private val rootView: View,
    @JvmField val tvTitle: TitleBinding,
    @JvmField val tvAction: TextView,
    @JvmField val vTouchFeedback: View
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * tv_title is bound through TitleBinding, so it must be a TextView; tv_action and
         * v_touch_feedback are plain lookups.
         */
        @JvmStatic
        fun bind(view: View) =
            LogoEntryBinding(view, TitleBinding.bind(view.req(R.id.tv_title)), view.req(R.id.tv_action), view.req(R.id.v_touch_feedback))
    }
}

/** A titled button (save, preview report data). */
class TitledButtonBinding(private val rootView: View, @JvmField val tvTitle: TextView, @JvmField val vTouchFeedback: View) :
    ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Both views are required and are searched under the button.
         */
        @JvmStatic
        fun bind(view: View) = TitledButtonBinding(view, view.req(R.id.tv_title), view.req(R.id.v_touch_feedback))
    }
}
