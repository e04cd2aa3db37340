/*
 * On click, casts the dialog's parent fragment to NoInternetDialog.NoInternetListener (throwing if
 * it is not one), requests a retry, then dismisses the dialog.
 */
package unnamed

import android.view.View

internal class NoInternetDialogClickListener(val dialogFragment: NoInternetDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialogFragment.also {
            (it.parentFragment as NoInternetDialog.NoInternetListener).onRetryRequested()
            it.dismiss()
        }
    }
}
