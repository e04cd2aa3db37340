/*
 * Click handler that reports a cancel to the parent fragment's DialogActions, then dismisses the
 * dialog.
 */
package unnamed

import android.view.View

internal class BreakingDetectedClickListener(private val fragment: BreakingDetectedDialogFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        (fragment.parentFragment as BreakingDetectedDialogFragment.DialogActions).onCancelClicked()
        fragment.dismiss()
    }

}
