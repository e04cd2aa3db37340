/*
 * Forwards update-button taps to the dialog's callback owner, which must implement Callback.
 */
package unnamed

import android.view.View

class UpdateClickListener(val fragment: AppUpdateAvailableDialogFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        (fragment.callbackOwner() as AppUpdateAvailableDialogFragment.Callback).onUpdateClicked()
    }
}
