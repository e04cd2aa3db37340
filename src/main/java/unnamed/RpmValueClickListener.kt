/*
 * Reports the picked RPM value, scaled by multiplier, to the parent fragment, then closes the
 * picker.
 */
package unnamed

import android.view.View

class RpmValueClickListener(
    private val fragment: RpmPickerDialogFragment,
    private val multiplier: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.run {
            var value = mViewBinding!!.rpmPicker.value
            // E.g. picker value 45 with multiplier 100 gives 4500; the parent must implement
            // ValueSelectionListener, or the cast throws.
            value *= multiplier
            (parentFragment as RpmPickerDialogFragment.ValueSelectionListener).onRangeSelected(
                requireArguments().getInt("dialog_key_key"),
                value, RpmPickerDialogFragment.formatRpmLabel(fragment, value)
            )
            dismiss()
        }
    }
}
