/*
 * Dialog fragment that shows a firmware version taken from its arguments, with styled instruction
 * text and continue and cancel buttons. onCreateDialog builds both texts from string resources as
 * alternating grey semibold and red extrabold spans, and wires the two button containers to
 * listeners that get the fragment. onDestroyView unsets those listeners. Cancelling reports a
 * decline to the callback owner if it implements FirmwareUpdateListener.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.magicmotorsport.dynoroad.R

class DeviceFwUpdateAvailableDialogFragment : BaseViewBindingDialog<FirmwareUpdateBinding>() {

    interface FirmwareUpdateListener {
        fun onContinueClicked()

        /**
         * The body is empty by default, so listeners need only implement onContinueClicked.
         */
        fun onFwUpdateDeclined() {}
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        d.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        d.setCanceledOnTouchOutside(false)
        // Missing arguments, or a missing or null version string, throw here.
        val version = requireArguments().getString("firmware_version")!!
        val montserratNormal = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
        val montserratBold = ResourcesCompat.getFont(requireContext(), R.font.montserrat_extrabold)

        val greyColor = ContextCompat.getColor(requireContext(), R.color.grey_dark)
        val redColor = ContextCompat.getColor(requireContext(), R.color.red_main_2)
        // binding is used right after super.onCreateDialog, so it must exist by then. Segments
        // join in order: grey resource text, the red version, then grey text again.
        binding!!.tvNewFirmware.text = SpannableBuilder()
            .append(getString(R.string.firmware_version), SpanBuilder().withTypeface(montserratNormal).withColor(greyColor))
            .append(version, SpanBuilder().withTypeface(montserratBold).withColor(redColor))
            .append(getString(R.string.is_ready), SpanBuilder().withTypeface(montserratNormal).withColor(greyColor))
            .build()

        binding!!.tvInstruction.text = SpannableBuilder()
            .append(getString(R.string.please), SpanBuilder().withTypeface(montserratNormal).withColor(greyColor))
            .append(getString(R.string.connect), SpanBuilder().withTypeface(montserratBold).withColor(redColor))
            .append(getString(R.string.your_tool_to), SpanBuilder().withTypeface(montserratNormal).withColor(greyColor))
            .append(getString(R.string.power_supply), SpanBuilder().withTypeface(montserratBold).withColor(redColor))
            .append(getString(R.string.and_press_continue), SpanBuilder().withTypeface(montserratNormal).withColor(greyColor))
            .append(getString(R.string.to_update), SpanBuilder().withTypeface(montserratBold).withColor(redColor))
            .append(getString(R.string.your_tool), SpanBuilder().withTypeface(montserratNormal).withColor(greyColor))
            .build()

        binding!!.flContinueContainer.setOnClickListener(FwUpdateClickListener(this))
        binding!!.flCancelContainer.setOnClickListener(CancelClickListener(this))

        return d
    }

    override fun onDestroyView() {
        // Unset while binding is still non-null and before super.onDestroyView; both listeners
        // were built with this fragment.
        binding!!.flContinueContainer.setOnClickListener(null)
        binding!!.flCancelContainer.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun createViewBinding(inflater: LayoutInflater) = FirmwareUpdateBinding.inflate(inflater, null, false)

    override fun onDialogCancelled() {
        (callbackOwner() as? FirmwareUpdateListener)?.onFwUpdateDeclined()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
