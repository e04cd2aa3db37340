/*
 * Shows a dialog that reports a connection issue with the server, laid out from a view binding and
 * not closed by touches outside it. Its message joins four string resources, styled grey semibold
 * and red extrabold in turn. Listeners that hold this dialog are set on the cancel view and the
 * key events, then cleared in onDestroyView before the base teardown.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.magicmotorsport.dynoroad.R

class DeviceConfigurationFailedDialog : BaseViewBindingDialog<DialogDeviceConfigurationFailedDueServerBinding>() {

    interface RetryListener {
        fun onRetry2()
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState).apply {
            // The non-null assertion throws if the created dialog has no window.
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BaseViewBindingDialog.DismissKeyListener(this@DeviceConfigurationFailedDialog))
        }

        val greyColor = ContextCompat.getColor(requireContext(), R.color.grey_dark)
        val montserratSemiBold = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
        val redColor = ContextCompat.getColor(requireContext(), R.color.red_main_2)
        val montserratExtraBold = ResourcesCompat.getFont(requireContext(), R.font.montserrat_extrabold)
        with(viewBinding.tvFailed) {
            val styledText = SpannableBuilder()
            appendStyled(greyColor, montserratSemiBold, styledText, getString(R.string.there_was_issue_with))
            appendStyled(redColor, montserratExtraBold, styledText, getString(R.string.connection))
            appendStyled(greyColor, montserratSemiBold, styledText, getString(R.string.to_the))
            // The last segment gets the same red extrabold style, built inline with a SpanBuilder
            // rather than through appendStyled.
            val serverText = getString(R.string.server)
            val serverStyle = SpanBuilder()
            serverStyle.withColor(redColor)
            serverStyle.withTypeface(montserratExtraBold)
            styledText.append(serverText, serverStyle)
            text = styledText.build()
        }

        viewBinding.tvCancel.setOnClickListener(AuthFailedServerClickListener(this))
        return dialog
    }

    /**
     * Nothing happens when there is no parent fragment or it does not implement RetryListener.
     */
    override fun onDialogCancelled() {
        (parentFragment as? RetryListener)?.onRetry2()
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater) =
        DialogDeviceConfigurationFailedDueServerBinding.inflate(layoutInflater)

    override fun onDestroyView() {
        // Clearing the listeners first drops their references to this fragment along with its
        // view.
        viewBinding.tvCancel.setOnClickListener(null)
        dialog?.setOnKeyListener(null)
        super.onDestroyView()
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
