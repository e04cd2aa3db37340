/*
 * On click, reads the picker value and the int stored under "dialog_key_key", and formats the
 * value with R.string.s_format. It hands all three to the parent's DurationChangeCallback, then
 * dismisses.
 */
package unnamed

import android.view.View
import com.magicmotorsport.dynoroad.R

class SecDialogClickListener(val owner: DurationPickerDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selected = owner.mViewBinding!!.durationPicker.value
        val parent = owner.parentFragment
        val key = owner.requireArguments().getInt("dialog_key_key")
        val formatted = owner.getString(R.string.s_format, selected)
        (parent as DurationPickerDialogFragment.DurationChangeCallback).onDurationChosen(
            key,
            selected,
            formatted
        )
        owner.dismiss()
    }
}
