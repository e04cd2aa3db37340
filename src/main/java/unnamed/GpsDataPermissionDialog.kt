/*
 * Shows a dialog asking the user to allow GPS data, with two styled texts and two text buttons.
 * createViewBinding2 inflates the layout and binds its views by hand. onCreateDialog then fills
 * the texts and attaches the click listeners through viewBinding, and onDestroyView detaches them.
 * The binding must exist before onCreateDialog reads it, and show is routed through showSafely.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import io.github.florent37.shapeofview.ShapeOfView
import com.magicmotorsport.dynoroad.R

class GpsDataPermissionDialog : BaseViewBindingDialog<DialogGpsDataPermissionBinding>() {
    override fun createViewBinding2(inflater: LayoutInflater): DialogGpsDataPermissionBinding {
        // Inflated with no parent; the root view must be a ShapeOfView, or the cast when building
        // the binding throws ClassCastException.
        val view = inflater.inflate(R.layout.dialog_gps_data_permission, null, false)
        // id of the view being looked up, reported if it is missing from the layout
        var id = R.id.cl_buttons_container
        // Each required view is looked up in turn, and the binding is returned only when all nine
        // are found; the first missing one falls through to the throw below, with id still holding
        // that view's id.
        val buttonsContainer = view.findViewById<ConstraintLayout>(R.id.cl_buttons_container)
        if (buttonsContainer != null) {
            id = R.id.fl_allow_container
            val allowContainer = view.findViewById<FrameLayout>(R.id.fl_allow_container)
            if (allowContainer != null) {
                id = R.id.fl_do_not_allow_container
                val doNotAllowContainer = view.findViewById<FrameLayout>(R.id.fl_do_not_allow_container)
                if (doNotAllowContainer != null) {
                    id = R.id.iv_icon
                    val icon = view.findViewById<ImageView>(R.id.iv_icon)
                    if (icon != null) {
                        id = R.id.tv_allow
                        val allow = view.findViewById<TextView>(R.id.tv_allow)
                        if (allow != null) {
                            id = R.id.tv_do_not_allow
                            val doNotAllow = view.findViewById<TextView>(R.id.tv_do_not_allow)
                            if (doNotAllow != null) {
                                id = R.id.tv_instruction
                                val instruction = view.findViewById<TextView>(R.id.tv_instruction)
                                if (instruction != null) {
                                    id = R.id.tv_permission
                                    val permission = view.findViewById<TextView>(R.id.tv_permission)
                                    if (permission != null) {
                                        id = R.id.tv_title
                                        val title = view.findViewById<TextView>(R.id.tv_title)
                                        if (title != null) {
                                            return DialogGpsDataPermissionBinding(
                                                view as ShapeOfView,
                                                buttonsContainer,
                                                allowContainer,
                                                doNotAllowContainer,
                                                icon,
                                                allow,
                                                doNotAllow,
                                                instruction,
                                                permission,
                                                title)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_instruction is absent, id was last set to R.id.tv_instruction, so the
        // message names that view's resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is created first, and its window background is made transparent so that
        // only the dialog's own content is drawn; dialog.window must be non-null here, or !!
        // throws.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Two fonts and two colours are loaded once and reused for every piece of text: semi-bold
        // grey for plain words, extra-bold red for highlighted ones.
        val extraBold = ResourcesCompat.getFont(requireContext(), R.font.montserrat_extrabold)
        val semiBold = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
        val grey =
            ContextCompat.getColor(requireContext(), R.color.grey_dark)
        val red =
            ContextCompat.getColor(requireContext(), R.color.red_main_2)
        // viewBinding must already be set when this runs, because each !! throws otherwise.
        val permissionTv = viewBinding!!.tvPermission
        // The permission line is built from three appended pieces in order: allow in semi-bold
        // grey, gps_data in extra-bold red, then the usage sentence in semi-bold grey.
        val permission = SpannableBuilder()
        StringBuilderUtil.appendStyled(semiBold,
                                       grey,
                                       permission,
                                       getString(R.string.allow))
        StringBuilderUtil.appendStyled(extraBold,
                                       red,
                                       permission,
                                       getString(R.string.gps_data))
        var text = getString(R.string.usage_for_more_accurate_results)
        var spanBuilder: SpanBuilder = SpanBuilder()
        spanBuilder.withTypeface(semiBold)
        spanBuilder.withColor(grey)
        permission.append(text, spanBuilder)
        permissionTv.text = permission.build()

        val instructionTv = viewBinding!!.tvInstruction
        // The instruction line is built the same way: the sentence in semi-bold grey, followed by
        // settings in extra-bold red.
        var instruction = SpannableBuilder()
        StringBuilderUtil.appendStyled(semiBold,
                                       grey,
                                       instruction,
                                       getString(R.string.you_can_always_turn_it_off_in))
        text = getString(R.string.settings)
        spanBuilder = SpanBuilder()
        spanBuilder.withTypeface(extraBold)
        spanBuilder.withColor(red)
        instruction.append(text, spanBuilder)
        instructionTv.text = instruction.build()

        // Both listeners are given this dialog; onDestroyView sets them to null so the views no
        // longer reference it.
        viewBinding!!.tvAllow.setOnClickListener(HoldingClickListener(this))
        viewBinding!!.tvDoNotAllow.setOnClickListener(DoNotAllowClickListener(this))
        return dialog
    }

    override fun onDestroyView() {
        // Uses ?. so nothing happens if the binding or its views are null, and the listeners are
        // cleared before super.onDestroyView runs.
        viewBinding?.tvAllow?.setOnClickListener(null)
        viewBinding?.tvDoNotAllow?.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Every show call on this dialog goes through showSafely instead of the FragmentManager
        // default.
        showSafely(manager, tag)
    }

    interface GpsPermissionCallback {
        fun onGpsPermissionResult()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
