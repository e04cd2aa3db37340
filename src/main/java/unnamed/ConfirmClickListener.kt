package unnamed

import android.view.View

/**
 * Confirms the language picked: the language shown at the picker's position goes to the fragment
 * that opened the dialog, then the dialog closes.
 */
class ConfirmClickListener(
    private val fragment: LanguagePickerDialogFragment,
    private val selected: Int,
    private val options: List<Int>
) : View.OnClickListener {
    override fun onClick(view: View) {
        val index = fragment.mViewBinding?.picker?.value ?: selected
        (fragment.parentFragment as? LanguagePickerDialogFragment.IndexSelectionListener)
            ?.onIndexSelected(options[index])
        fragment.dismiss()
    }
}
