/*
 * Click handler that reports the confirmation to the owner dialog's parent fragment, which must
 * implement Callback, then dismisses the dialog.
 */
package unnamed

import android.view.View

class RecalculationFailedClickListener(
    private val owner: MeasurementRecalculationFailedDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        (owner.parentFragment as MeasurementRecalculationFailedDialogFragment.Callback).onRecalculationFailedConfirmed()
        owner.dismiss()
    }
}
