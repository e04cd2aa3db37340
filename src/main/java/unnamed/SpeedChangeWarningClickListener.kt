/*
 * On click, tells the parent fragment, which must implement Callback2, to cancel, then dismisses
 * the warning dialog.
 */
package unnamed

import android.view.View

class SpeedChangeWarningClickListener(
        val fragment: SpeedChangeWarningDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTarget = fragment.parentFragment as SpeedChangeWarningDialogFragment.Callback2
        currentTarget.onCancel()
        fragment.dismiss()
    }
}
