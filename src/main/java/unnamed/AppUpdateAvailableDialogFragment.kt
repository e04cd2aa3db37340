/*
 * Shows a modal dialog telling the user that a new version is ready. The version is read from the
 * fragment arguments under "binary_version". The dialog text is two styled sentences built from
 * alternating semi-bold grey and extra-bold red runs. onCreateDialog configures the dialog from
 * the base class, fills the bound views and wires the update and cancel buttons to separate
 * listener objects. Those listeners are detached again in onDestroyView, and cancellation is
 * reported to the callback owner through Callback.onDismissed.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.magicmotorsport.dynoroad.R

class AppUpdateAvailableDialogFragment :
    BaseViewBindingDialog<DialogAppUpdateAvailableBinding>() {
    override fun createViewBinding(inflater: LayoutInflater): DialogAppUpdateAvailableBinding {
        return DialogAppUpdateAvailableBinding.inflate(inflater)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background means only the layout's own drawing is visible, not the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Touches outside the dialog do not cancel it, so the user must use a button or a key.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(BaseViewBindingDialog.DismissKeyListener(this))
        // requireArguments throws if no arguments were set, and the !! throws if no version was
        // stored under this key, so the caller must always supply it.
        val binary = requireArguments().getParcelable<Version>("binary_version")!!
        val fontSemiBold =
            ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
        val fontExtraBold =
            ResourcesCompat.getFont(requireContext(), R.font.montserrat_extrabold)
        val colorGrey = ContextCompat.getColor(requireContext(), R.color.grey_dark)
        val colorRed = ContextCompat.getColor(requireContext(), R.color.red_main_2)
        // First sentence: the dynoroad string in grey, then the version formatted from major,
        // minor and patch in red, then the is_ready text in grey.
        val valueBuilder = viewBinding.tvNewUpdate.run {
            val builder = SpannableBuilder()
            StringBuilderUtil.appendStyled(
                fontSemiBold,
                colorGrey,
                builder,
                getString(R.string.dynoroad)
            )
            StringBuilderUtil.appendStyled(
                fontExtraBold, colorRed,
                builder, getString(R.string.device_version_format, binary.major, binary.minor, binary.patch)
            )
            // The last run is appended directly with a grey semi-bold SpanBuilder instead of
            // through appendStyled.
            builder.append(
                getString(R.string.is_ready),
                SpanBuilder().apply {
                    withTypeface(fontSemiBold)
                    withColor(colorGrey)
                }
            )
            builder.build()
        }
        viewBinding.tvNewUpdate.text = valueBuilder

        // Alternating runs put update_lowercase and new_features in red extra-bold between grey
        // semi-bold text.
        viewBinding.tvInstruction.text = SpannableBuilder().apply {
            StringBuilderUtil.appendStyled(
                fontSemiBold,
                colorGrey,
                this,
                getString(R.string.please),
            )
            StringBuilderUtil.appendStyled(
                fontExtraBold, colorRed, this,
                getString(R.string.update_lowercase),
            )
            StringBuilderUtil.appendStyled(
                fontSemiBold, colorGrey,
                this, getString(R.string.your_app_to_proceed_and_unlock),
            )
            StringBuilderUtil.appendStyled(
                fontExtraBold, colorRed, this,
                getString(R.string.new_features),
            )
            append(
                getString(R.string.exclamation_mark),
                SpanBuilder().apply {
                    withTypeface(fontSemiBold)
                    withColor(colorGrey)
                }
            )
        }.build()

        viewBinding.tvUpdate.setOnClickListener(UpdateClickListener(this))
        viewBinding.tvCancel.setOnClickListener(UpdateDialogClickListener(this))
        return dialog
    }

    override fun onDestroyView() {
        // Clearing the listeners before super drops the views' references to the listener objects,
        // each of which holds this fragment.
        viewBinding.tvUpdate.setOnClickListener(null)
        viewBinding.tvCancel.setOnClickListener(null)
        super.onDestroyView()
    }

    /**
     * The safe cast makes cancellation do nothing when the owner does not implement Callback.
     */
    override fun onDialogCancelled() {
        (callbackOwner() as? Callback)?.onDismissed()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        showSafely(manager, tag)
    }

    interface Callback {
        fun onUpdateClicked()
        fun onDismissed()
    }
}
