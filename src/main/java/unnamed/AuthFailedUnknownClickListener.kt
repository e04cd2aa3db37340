/*
 * Click handler that opens a fixed chat page, then hands control back to the parent fragment.
 */
package unnamed

import android.view.View

internal class AuthFailedUnknownClickListener(private val fragment: AuthorizationFailedDueUnknownProblemDialogFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val browserLauncher = fragment.browserLauncher!!
        val result = browserLauncher.openLink("https://chat.example/panel/chat/popup")
        // On a false result the dialog stays open and no retry is requested.
        if (result) {
            (fragment.parentFragment as AuthorizationFailedDueUnknownProblemDialogFragment.Callback).onRetryRequested2()
            fragment.dismiss()
        }
    }

}
