/*
 * On click, calls onRestart on the owner dialog's parent fragment, which must implement Callback2,
 * then dismisses the dialog.
 */
package unnamed

import android.view.View

class SpeedWarningClickListener(
    private val owner: SpeedChangeWarningDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        (owner.parentFragment as SpeedChangeWarningDialogFragment.Callback2).onRestart()
        owner.dismiss()
    }
}
