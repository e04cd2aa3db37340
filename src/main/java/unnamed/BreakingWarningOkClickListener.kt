/*
 * On click, casts the parent fragment to DialogActions to request a restart, then dismisses the
 * dialog.
 */
package unnamed

import android.view.View

class BreakingWarningOkClickListener(val owner: BreakingDetectedDialogFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        val parent = owner.parentFragment
        (parent as BreakingDetectedDialogFragment.DialogActions).onRestartClicked()
        owner.dismiss()
    }
}
