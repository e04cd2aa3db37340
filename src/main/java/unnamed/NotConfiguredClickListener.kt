/*
 * Handles a click on the not-configured warning dialog by confirming to that dialog's target
 * fragment through its Callback, then dismissing the dialog.
 */
package unnamed

import android.view.View

class NotConfiguredClickListener(owner : DeviceNotConfiguredYetWarningDialogFragment) : View.OnClickListener {
    val owner: DeviceNotConfiguredYetWarningDialogFragment
    init {
        this.owner = owner
    }
    override fun onClick(v: View?) {
        ((owner.targetFragment as DeviceNotConfiguredYetWarningDialogFragment.Callback)).onConfirmClicked()
        owner.dismissInternal(false, false)
    }
}
