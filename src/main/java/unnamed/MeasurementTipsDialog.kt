/*
 * Shows a tip as a single text block on a transparent dialog, with a key listener from the base
 * class. The text is built from five string resources in a fixed order, with regular grey and bold
 * red segments alternating. The binding is inflated as DialogTextSmallBinding but typed as
 * ViewBinding, so onCreateDialog casts it back. showDialog routes through showSafely.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.magicmotorsport.dynoroad.R

class MeasurementTipsDialog : BaseViewBindingDialog<ViewBinding>() {
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setOnKeyListener(BaseViewBindingDialog.DismissKeyListener(this))

        val regularFont = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
        val boldFont = ResourcesCompat.getFont(requireContext(), R.font.montserrat_extrabold)
        val greyColor = ContextCompat.getColor(requireContext(), R.color.grey_dark)
        val redColor = ContextCompat.getColor(requireContext(), R.color.red_main_2)

        // This cast holds only while createViewBinding2 inflates DialogTextSmallBinding.
        val binding = mViewBinding!! as DialogTextSmallBinding
        // The append order sets the sentence order: each bold red segment is the action the user
        // takes, and the grey parts around it finish the sentence.
        binding.tvMessage.text = SpannableBuilder().apply {
            append(
                getString(R.string.if_you_are_not_sure_about_provided_data_after_measurement_you_can_then),
                SpanBuilder().withTypeface(regularFont).withColor(greyColor),
            )
            append(
                getString(R.string.change_them),
                SpanBuilder().withTypeface(boldFont).withColor(redColor),
            )
            append(
                getString(R.string.in_analysis_section),
                SpanBuilder().withTypeface(regularFont).withColor(greyColor),
            )
            append(
                getString(R.string.by_swiping_right),
                SpanBuilder().withTypeface(boldFont).withColor(redColor),
            )
            append(
                getString(R.string.on_measurement_you_want_to_edit),
                SpanBuilder().withTypeface(regularFont).withColor(greyColor),
            )
        }.build()

        return dialog
    }

    override fun createViewBinding2(inflater: LayoutInflater): ViewBinding {
        return DialogTextSmallBinding.inflate(inflater)
    }

    override fun showDialog(manager: FragmentManager, tag: String?) {
        showSafely(manager, tag)
    }
}
