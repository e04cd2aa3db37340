package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.magicmotorsport.dynoroad.R
import pl.zalroto.dynoroad.view.Toggle

// View bindings of the settings screens, written by hand as the view-binding compiler would make
// them from the layouts named in each class.

/** res/layout/view_menu.xml: the menu (drawer) button of a screen's toolbar. */
class MenuBinding(private val rootView: View, @JvmField val menuIcon: ImageView, @JvmField val touchFeedback: View) :
    ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = MenuBinding(view, view.req(R.id.menu_icon), view.req(R.id.touch_feedback))
    }
}

/** res/layout/view_settings_entry_name.xml: the name of a settings entry. */
class SettingsEntryNameBinding(private val rootView: TextView) : ViewBinding {
    override fun getRoot(): TextView = rootView

    companion object {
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
    override fun getRoot(): View = rootView

    companion object {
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
    override fun getRoot(): View = rootView

    companion object {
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
    @JvmField val clResetAllSettings: SettingsEntryBinding
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.fragment_settings, parent, attachToParent))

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
            SettingsEntryBinding.bind(view.req(R.id.cl_reset_all_settings))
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
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.fragment_settings_measurement, parent, attachToParent))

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
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = bind(inflater.inflate(R.layout.dialog_value_picker, null, false))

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
internal fun <T : View> View.req(id: Int): T =
    findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/** A row's name label. */
class EntryNameHolder(@JvmField val textView: TextView)

/** res/layout/view_settings_poly_toggle_entry.xml: a settings entry with a many-state toggle. */
class PolyToggleEntryBinding(
    private val rootView: View,
    @JvmField val entryName: EntryNameHolder,
    @JvmField val toggle: pl.zalroto.dynoroad.view.PolyToggle
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = PolyToggleEntryBinding(view, EntryNameHolder(view.req(R.id.tv_entry_name)), view.req(R.id.pt_value))
    }
}

/** res/layout/view_settings_toggle_entry.xml seen by the result settings. */
class ToggleEntryBinding(private val rootView: View, @JvmField val entryName: EntryNameHolder, @JvmField val toggle: Toggle) :
    ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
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
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = CarouselBinding(view, view.req(R.id.iv_left), view.req(R.id.iv_right), view.req(R.id.tv_name))
    }
}

/** res/layout/view_settings_carousel_entry.xml: a settings entry whose value steps left and right. */
class CarouselEntryBinding(private val rootView: View, @JvmField val entryName: EntryNameHolder, @JvmField val carousel: CarouselBinding) :
    ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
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
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.fragment_settings_result, parent, attachToParent))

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
