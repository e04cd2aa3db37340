/*
 * Warns that no measurements exist for a vehicle and asks a yes/no question. Yes passes the
 * CarModel stored in the dialog's arguments to the parent fragment's Callback and then dismisses.
 * The binding is assembled by hand from the inflated layout and throws with the name of the first
 * missing view. Both button listeners are set in onCreateDialog and cleared in onDestroyView; the
 * Yes listener holds the dialog only through a weak reference.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import io.github.florent37.shapeofview.ShapeOfView
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference
import pl.zalroto.dynoroad.db.models.CarModel

class NoMeasurementsWarningDialog : BaseViewBindingDialog<DialogNoMeasurementsWarningBinding>() {
    interface Callback {
        /**
         * The parent fragment implements this and receives the vehicle taken from the arguments
         * under car_model_key.
         */
        fun onCarModelSelected(carModel: CarModel)
    }

    companion object {

        const val DEFAULT_STYLE: Int = 0
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // The semibold font and dark grey are looked up once and shared by the first and last
        // spans.
        val medium = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)

        val grey = ContextCompat.getColor(requireContext(), R.color.grey_dark)

        // Three resource strings form the sentence; only the middle part gets the extrabold font
        // and the red colour.
        binding.tvInstruction.text =
            SpannableBuilder()
                .append(getString(R.string.there_are), SpanBuilder().withTypeface(medium).withColor(grey))
                .append(
                    getString(R.string.no_measurements),
                    SpanBuilder()
                        .withTypeface(ResourcesCompat.getFont(requireContext(), R.font.montserrat_extrabold))
                        .withColor(ContextCompat.getColor(requireContext(), R.color.red_main_2))
                )
                .append(getString(R.string.taken_for_vehicle), SpanBuilder().withTypeface(medium).withColor(grey))
                .build()

        // The listener object keeps a weak reference to this dialog, so a click after the dialog
        // is gone does nothing.
        binding.flYesContainer.setOnClickListener(
            YesClickListener(this)
        )
        binding.flNoContainer.setOnClickListener(
            DismissClickListener3(
                this
            )
        )

        return dialog
    }

    override fun onDestroyView() {
        // Listeners are cleared before the views are destroyed, so the views stop referencing
        // listener objects tied to this dialog.
        binding.flYesContainer.setOnClickListener(null)
        binding.flNoContainer.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun createViewBindingInternal(inflater: LayoutInflater): DialogNoMeasurementsWarningBinding {
        // Inflated without a parent; the root becomes the binding's root view.
        val view: View = inflater.inflate(R.layout.dialog_no_measurements_warning, null, false)
        // Every child view is required; the id of the first missing one is reported
        var id = R.id.cl_buttons_container
        val buttonsContainer = view.findViewById<ConstraintLayout>(R.id.cl_buttons_container)
        if (buttonsContainer != null) {
            id = R.id.fl_no_container
            val noContainer = view.findViewById<FrameLayout>(R.id.fl_no_container)
            if (noContainer != null) {
                id = R.id.fl_yes_container
                val yesContainer = view.findViewById<FrameLayout>(R.id.fl_yes_container)
                if (yesContainer != null) {
                    id = R.id.tv_instruction
                    val instructionText = view.findViewById<TextView>(R.id.tv_instruction)
                    if (instructionText != null) {
                        id = R.id.tv_no
                        val noText = view.findViewById<TextView>(R.id.tv_no)
                        if (noText != null) {
                            id = R.id.tv_title
                            val titleText = view.findViewById<TextView>(R.id.tv_title)
                            if (titleText != null) {
                                id = R.id.tv_warning
                                val warningText = view.findViewById<TextView>(R.id.tv_warning)
                                if (warningText != null) {
                                    id = R.id.tv_yes
                                    val yesText = view.findViewById<TextView>(R.id.tv_yes)
                                    if (yesText != null) {
                                        // The root must be a ShapeOfView, otherwise the cast
                                        // throws even though all eight children were found.
                                        return DialogNoMeasurementsWarningBinding(
                                            view as ShapeOfView, buttonsContainer, noContainer, yesContainer,
                                            instructionText, noText, titleText, warningText, yesText
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last view looked up: if tv_no is absent, the message names tv_no and no
        // later lookups run.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    // Hands the car model from the arguments to the parent's callback, then dismisses the dialog
    class YesClickListener(parent: NoMeasurementsWarningDialog) : View.OnClickListener {
        /**
         * Weak, so the listener, which the view holds, does not keep the dialog alive on its own.
         */
        val parent: WeakReference<NoMeasurementsWarningDialog> = WeakReference(parent)

        override fun onClick(v: View?) {
            // A cleared reference skips the whole block. The arguments must exist and hold a
            // CarModel under car_model_key, and the parent fragment must implement Callback;
            // otherwise requireArguments, the !! or a cast throws.
            parent.get()?.let { dialog ->
                (dialog.parentFragment as Callback)
                    .onCarModelSelected(dialog.requireArguments().getParcelable<Parcelable>(
                        "car_model_key"
                    )!! as CarModel)
                // Dismissal follows the callback, so the parent is notified while the dialog is
                // still attached.
                dialog.dismiss()
            }
        }
    }
}
