package unnamed

import android.view.View

internal class AuthFailedServerClickListener(private val fragment: AuthorizationFailedDueServerDialogFragment) :
    View.OnClickListener {

    /**
     * The parent fragment must implement Callback, or the cast throws.
     */
    override fun onClick(v: View?) {
        (fragment.parentFragment as AuthorizationFailedDueServerDialogFragment.Callback).onRetry2()
        fragment.dismiss()
    }

}
