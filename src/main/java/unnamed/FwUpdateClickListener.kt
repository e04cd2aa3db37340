/*
 * On click, tells the parent fragment to continue, which requires it to implement
 * FirmwareUpdateListener or the cast throws, then dismisses the dialog.
 */
package unnamed

import android.view.View

class FwUpdateClickListener(
    private val fragment: DeviceFwUpdateAvailableDialogFragment
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        (fragment.parentFragment as DeviceFwUpdateAvailableDialogFragment.FirmwareUpdateListener).onContinueClicked()
        fragment.dismissInternal(false, false)
    }

}
