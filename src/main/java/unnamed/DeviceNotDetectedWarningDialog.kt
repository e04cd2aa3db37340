/*
 * Shows a modal warning that the measuring device was not detected, with Retry and Cancel buttons.
 * Each button reports to the target fragment through Callback and then closes the dialog. The view
 * binding is built by hand from the inflated layout and fails fast with the name of the first
 * missing view. onCreateDialog fills the instruction text and wires the buttons, onDestroyView
 * unwires them, and show is routed through showNow so the dialog is added synchronously.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import io.github.florent37.shapeofview.ShapeOfView
import com.magicmotorsport.dynoroad.R

class DeviceNotDetectedWarningDialog : BaseViewBindingDialog<DialogMeasurementDeviceNotDetectedWarningBinding>() {
    /**
     * The target fragment must implement this. Both button handlers cast targetFragment to it, so
     * a missing or non-implementing target fails with an exception on click.
     */
    interface Callback {
        fun onRetry()
        fun onCancel()
    }

    companion object {

        const val DEFAULT_STYLE: Int = 0
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog panel behind it.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // Four resource strings are joined into one styled text that alternates semibold and
        // extrabold fonts, so the second and fourth parts stand out.
        binding.tvInstruction.text =
            SpannableBuilder()
                .append(
                    getString(R.string.please_check_your),
                    SpanBuilder().withTypeface(ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold))
                )
                .append(
                    getString(R.string.bluetooth),
                    SpanBuilder().withTypeface(ResourcesCompat.getFont(requireContext(), R.font.montserrat_extrabold))
                )
                .append(
                    getString(R.string.connection_and_make_sure_device_is),
                    SpanBuilder().withTypeface(ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold))
                )
                .append(
                    getString(R.string.turned_on),
                    SpanBuilder().withTypeface(ResourcesCompat.getFont(requireContext(), R.font.montserrat_extrabold))
                )
                .build()

        binding.flRetryContainer.setOnClickListener {
            (targetFragment as Callback).onRetry()
            // The callback runs first, then the dialog closes; the state-loss variant still
            // dismisses when the host has already saved its state.
            dismissAllowingStateLoss()
        }

        binding.flCancelContainer.setOnClickListener {
            (targetFragment as Callback).onCancel()
            dismissAllowingStateLoss()
        }

        return dialog
    }

    /**
     * Listeners are cleared before the views are torn down, so the views no longer hold lambdas
     * that capture this dialog.
     */
    override fun onDestroyView() {
        binding.flRetryContainer.setOnClickListener(null)
        binding.flCancelContainer.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun createViewBindingInternal(inflater: LayoutInflater): DialogMeasurementDeviceNotDetectedWarningBinding {
        // Inflated with no parent and not attached, so the root comes back as a standalone view
        // for the dialog.
        val view: View = inflater.inflate(R.layout.dialog_measurement_device_not_detected_warning, null, false)
        // Every child view is required; the id of the first missing one is reported
        var id = R.id.cl_buttons_container
        val buttonsContainer = view.findViewById<ConstraintLayout>(R.id.cl_buttons_container)
        if (buttonsContainer != null) {
            id = R.id.fl_cancel_container
            val cancelContainer = view.findViewById<FrameLayout>(R.id.fl_cancel_container)
            if (cancelContainer != null) {
                id = R.id.fl_retry_container
                val retryContainer = view.findViewById<FrameLayout>(R.id.fl_retry_container)
                if (retryContainer != null) {
                    id = R.id.iv_icon
                    val icon = view.findViewById<ImageView>(R.id.iv_icon)
                    if (icon != null) {
                        id = R.id.tv_cancel
                        val cancelText = view.findViewById<TextView>(R.id.tv_cancel)
                        if (cancelText != null) {
                            id = R.id.tv_instruction
                            val instructionText = view.findViewById<TextView>(R.id.tv_instruction)
                            if (instructionText != null) {
                                id = R.id.tv_retry
                                val retryText = view.findViewById<TextView>(R.id.tv_retry)
                                if (retryText != null) {
                                    id = R.id.tv_title
                                    val titleText = view.findViewById<TextView>(R.id.tv_title)
                                    if (titleText != null) {
                                        id = R.id.tv_warning
                                        val warningText = view.findViewById<TextView>(R.id.tv_warning)
                                        if (warningText != null) {
                                            // The layout root must be a ShapeOfView, otherwise
                                            // this cast throws even when every child was found.
                                            return DialogMeasurementDeviceNotDetectedWarningBinding(
                                                view as ShapeOfView, buttonsContainer, cancelContainer, retryContainer,
                                                icon, cancelText, instructionText, retryText, titleText, warningText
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
        // id still names the last view looked up, so if tv_retry is missing the error names
        // tv_retry and not a later view; getResourceName yields the package:type/entry form.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // showNow commits the fragment transaction immediately, so the dialog is added before show
        // returns instead of on a later frame.
        showNow(manager, tag)
    }

}
