/*
 * Warning dialog about a measurement speed change that offers cancel and restart.
 * createViewBinding2 inflates the layout and checks ten child views in a fixed order, throwing
 * with the name of the first one missing. onCreateDialog fills the title, icon, time label and
 * instruction from the fragment arguments and attaches a listener to each button container, and
 * onDestroyView detaches those listeners. Showing goes through showSafely rather than the default
 * show.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import io.github.florent37.shapeofview.ShapeOfView
import com.magicmotorsport.dynoroad.R

class SpeedChangeWarningDialogFragment : BaseDialogFragment<ViewBinding>() {

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window!!
        // A transparent window lets the ShapeOfView root's own shape show, with no window
        // background drawn behind it.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // The !! and cast assume a SpeedChangeWarningBinding from createViewBinding2 is already
        // stored at this point.
        val binding = viewBinding!! as SpeedChangeWarningBinding
        // title_res_key holds a string resource ID, not text; if the key is absent, getInt returns
        // 0 and getString then fails to find the resource.
        binding.title.also { val b=it; val string = requireArguments().getInt("title_res_key"); b.setText(requireContext().getString(string)) }
        // This one time value feeds both the icon label and the instruction text.
        val i = requireArguments().getInt("time_key")
        val i1 = requireArguments().getInt("icon_res_key"); val b1 = binding.icon; b1.setImageResource(i1)
        // For a time of 5, the format's placeholder is filled with 5.
        val string = requireContext().getString(R.string.some_seconds_format, i)
        binding.iconLabel.text = string
        val i2 = requireArguments().getInt("instruction_res_key")
        // The instruction resource is itself a format string that takes the same time as its only
        // argument.
        binding.instruction.text = requireContext().getString(i2, i)
        var container = binding.cancelContainer
        // Each container gets its own listener class, and each listener holds this fragment.
        container.setOnClickListener(SpeedChangeWarningClickListener(this))
        container = binding.restartContainer
        container.setOnClickListener(SpeedWarningClickListener(this))
        return dialog
    }

    /**
     * id is moved ahead before each lookup, so when a lookup returns null, the exception below
     * names exactly that view.
     */
    override fun createViewBinding2(inflater: LayoutInflater): ViewBinding {
        val root = inflater.inflate(R.layout.dialog_measurement_speed_change_warning, null, false)
        var id = R.id.fl_cancel_container
        val cancelContainer = root.findViewById<FrameLayout>(R.id.fl_cancel_container)
        if (cancelContainer != null) {
            id = R.id.fl_restart_container
            val restartContainer = root.findViewById<FrameLayout>(R.id.fl_restart_container)
            if (restartContainer != null) {
                id = R.id.iv_icon
                val icon = root.findViewById<ImageView>(R.id.iv_icon)
                if (icon != null) {
                    id = R.id.ll_buttons_container
                    val buttonsContainer = root.findViewById<LinearLayout>(R.id.ll_buttons_container)
                    if (buttonsContainer != null) {
                        id = R.id.tv_cancel
                        val cancel = root.findViewById<TextView>(R.id.tv_cancel)
                        if (cancel != null) {
                            id = R.id.tv_icon_label
                            val iconLabel = root.findViewById<TextView>(R.id.tv_icon_label)
                            if (iconLabel != null) {
                                id = R.id.tv_instruction
                                val instruction = root.findViewById<TextView>(R.id.tv_instruction)
                                if (instruction != null) {
                                    id = R.id.tv_restart
                                    val restart = root.findViewById<TextView>(R.id.tv_restart)
                                    if (restart != null) {
                                        id = R.id.tv_title
                                        val title = root.findViewById<TextView>(R.id.tv_title)
                                        if (title != null) {
                                            id = R.id.tv_warning
                                            val warning = root.findViewById<TextView>(R.id.tv_warning)
                                            if (warning != null) {
                                                // The root must be a ShapeOfView, or this cast
                                                // throws.
                                                return SpeedChangeWarningBinding(
                                                    v = root as ShapeOfView,
                                                    cancelContainer = cancelContainer,
                                                    restartContainer = restartContainer,
                                                    icon = icon,
                                                    buttonsContainer = buttonsContainer,
                                                    cancel = cancel,
                                                    iconLabel = iconLabel,
                                                    instruction = instruction,
                                                    restart = restart,
                                                    title = title,
                                                    warning = warning,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; with the containers present but the icon missing, id is
        // iv_icon.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onDestroyView() {
        // Listeners are cleared before super.onDestroyView, so the buttons stop holding this
        // fragment while the binding is still reachable.
        val binding = viewBinding!! as SpeedChangeWarningBinding

        binding.cancelContainer.setOnClickListener(null)
        binding.restartContainer.setOnClickListener(null)
        super.onDestroyView()
    }

    /**
     * Cancel and restart actions that a host of this dialog can implement.
     */
    interface Callback2 {

        fun onCancel()

        fun onRestart() 
    }

    override fun show(manager: FragmentManager, tag: String?) {
        showSafely(manager, tag)
    }

    companion object {
        const val ZERO = 0

    }
}
