/*
 * Shows a dialog with a number picker for a duration, set up from its arguments bundle. The bundle
 * supplies the title string resource, integer resources for the bounds and a raw start value. The
 * cancel and OK buttons get listeners holding this fragment, and onDestroyView clears them.
 * DurationChangeCallback declares the method that receives the dialog key, the chosen value and
 * its label.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.magicmotorsport.dynoroad.R

class DurationPickerDialogFragment
    : BaseViewBindingDialog<LanguageSelectionBinding>() {

    interface DurationChangeCallback {

        fun onDurationChosen(dialogKey: Int, value: Int, valueLabel: String)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Unlike the min and max keys, which hold resource ids resolved through getInteger, this
        // key holds the start value itself.
        val defValue = requireArguments().getInt("init_value_key")

        mViewBinding!!.title.setText(getResources().getString(requireArguments().getInt("title_resource_key")))
        // Each picker value is shown through the s_format string rather than as a bare number.
        mViewBinding!!.durationPicker.setFormatter { value -> getString(R.string.s_format, value) }

        mViewBinding!!.durationPicker.setMinValue(getResources().getInteger(requireArguments().getInt("min_value_resource_key")))
        mViewBinding!!.durationPicker.setMaxValue(getResources().getInteger(requireArguments().getInt("max_value_resource_key")))
        // The start value is applied only after both bounds are in place.
        mViewBinding!!.durationPicker.setValue(defValue)
        mViewBinding!!.durationPicker.reset()
        mViewBinding!!.durationPicker.visibility = View.VISIBLE

        mViewBinding!!.cancelButton.setOnClickListener(ReloadClickListener(this))
        mViewBinding!!.okButton.setOnClickListener(SecDialogClickListener(this))
        mViewBinding!!.okButton.visibility = View.VISIBLE
        // The binding type is shared with other dialogs, so only the OK button is shown here.
        mViewBinding!!.confirmButton.visibility = View.GONE


        return dialog

    }


    override fun createViewBinding(inflater: LayoutInflater): LanguageSelectionBinding =
        LanguageSelectionBinding.inflate(inflater)

    override fun onDestroyView() {
        // Clearing the listeners drops their references to this fragment before the view goes
        // away.
        mViewBinding!!.cancelButton.setOnClickListener(null)
        mViewBinding!!.okButton.setOnClickListener(null)
        super.onDestroyView()
    }
}
