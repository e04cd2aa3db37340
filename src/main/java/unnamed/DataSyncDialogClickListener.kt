/*
 * Notifies the parent fragment, which must implement DataSyncDialogFragment.Callback, that the
 * dialog detached, then dismisses it.
 */
package unnamed

import android.view.View

class DataSyncDialogClickListener(private val dialogFragment: DataSyncDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        (dialogFragment.parentFragment as DataSyncDialogFragment.Callback).onDialogDetached()
        dialogFragment.dismiss()
    }
}
