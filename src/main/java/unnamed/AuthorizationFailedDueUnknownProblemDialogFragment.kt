/*
 * Builds an authorization-failure dialog with a transparent window that ignores outside taps, and
 * fills its two texts from string pieces that alternate between semibold grey and extra-bold red.
 * onCreateDialog gives the support text and the cancel container click listeners that each hold
 * this fragment. The cancel one asks the listener's Callback for a retry and then dismisses.
 * onDialogCancelled also requests a retry, but only when the listener implements Callback.
 * onDestroyView detaches the click and key listeners before the base teardown runs.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import com.magicmotorsport.dynoroad.R

/**
 * [BaseDialog] that shows message informing user
 * That something has gone wrong during an authorization and tips
 * how can he try to fix it.
 */
class AuthorizationFailedDueUnknownProblemDialogFragment : BaseViewBindingDialog<DeviceConfigurationFailedBinding>() {

    var browserLauncher: BrowserLauncher? = null

    override fun createViewBinding2(inflater: LayoutInflater): DeviceConfigurationFailedBinding{
        return DeviceConfigurationFailedBinding.inflate(inflater)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background removes the default dialog frame, so only the inflated
        // layout's own drawing shows.
        dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(BaseViewBindingDialog.DismissKeyListener(this))

        // Each color and font is resolved once and shared by both builders: the grey semibold pair
        // for plain words and the red extrabold pair for emphasis.
        val mediumColor1 = requireContext().getColorCompat(R.color.grey_dark)
        val mediumFont1 = requireContext().getFontResCompat(R.font.montserrat_semibold)
        val boldColor1 = requireContext().getColorCompat(R.color.red_main_2)
        val boldFont1 = requireContext().getFontResCompat(R.font.montserrat_extrabold)

        val builder1 = SpannableBuilder()
        builder1
            .appendStyled(mediumColor1, mediumFont1, getString(R.string.we_have_found))
            .appendStyled(boldColor1, boldFont1, getString(R.string.issue))
            .appendStyled(mediumColor1, mediumFont1, getString(R.string.with_your))
            .append(getString(R.string.account), boldColor1, boldFont1)
        viewBinding.tvWarning.text = builder1.build()

        val builder2 = SpannableBuilder()
        builder2
            .appendStyled(mediumColor1, mediumFont1, getString(R.string.please))
            .appendStyled(boldColor1, boldFont1, getString(R.string.contact))
            .appendStyled(mediumColor1, mediumFont1, getString(R.string.with))
            .appendStyled(boldColor1, boldFont1, getString(R.string.support))
            .appendStyled(mediumColor1, mediumFont1, getString(R.string.for_more))
            .append(getString(R.string.information), boldColor1, boldFont1)
        viewBinding.tvInstruction.text = builder2.build()

        viewBinding.tvSupport.setOnClickListener(AuthFailedUnknownClickListener(this))
        viewBinding.flCancelContainer.setOnClickListener(AuthorizationFailedClickListener(this))
        return dialog
    }

    /**
     * The safe cast skips the retry when the listener is not a Callback, whereas the
     * cancel-container click casts unconditionally and throws in that case.
     */
    override fun onDialogCancelled() {
        val parent = listener
        (parent as? Callback)?.onRetryRequested2()
    }

    /**
     * The click listeners hold this fragment, so they are removed from the views before the base
     * teardown.
     */
    override fun onDestroyView() {
        viewBinding.tvSupport.setOnClickListener(null)
        viewBinding.flCancelContainer.setOnClickListener(null)
        dialog?.setOnKeyListener(null)
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        showSafely(manager, tag)
    }

    interface Callback{

        fun onRetryRequested2()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
