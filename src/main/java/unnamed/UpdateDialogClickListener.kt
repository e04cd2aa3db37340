/*
 * On click, tells the callback owner that the update dialog was dismissed and then dismisses the
 * dialog fragment.
 */
package unnamed

import android.view.View

class UpdateDialogClickListener(
        val dialogFragment: AppUpdateAvailableDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val callback = dialogFragment.callbackOwner() as AppUpdateAvailableDialogFragment.Callback
        callback.onDismissed()
        dialogFragment.dismiss()
    }
}
