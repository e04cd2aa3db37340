/*
 * On click, asks the dialog's parent fragment to retry authorization, then dismisses the dialog;
 * the parent must implement Callback.
 */
package unnamed

import android.view.View

class AuthorizationTimeOutClickListener(val fragment: AuthorizationTimeOutDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val callback: AuthorizationTimeOutDialogFragment.Callback = fragment.parentFragment as AuthorizationTimeOutDialogFragment.Callback
        callback.onAuthorizationRetry()
        fragment.dismiss()
    }

}
