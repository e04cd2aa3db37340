/*
 * On click, casts the dialog's listener to Callback to request a retry, then dismisses the dialog
 * with both flags false.
 */
package unnamed

import android.view.View

class AuthorizationFailedClickListener(val owner: AuthorizationFailedDueUnknownProblemDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val parent = owner.listener
        (parent as AuthorizationFailedDueUnknownProblemDialogFragment.Callback).onRetryRequested2()
        owner.dismissDialog(false, false)
    }
}
