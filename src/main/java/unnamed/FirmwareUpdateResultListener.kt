package unnamed

import android.net.Uri
import android.widget.Toast
import com.magicmotorsport.dynoroad.R

class FirmwareUpdateResultListener(
    val owner: DeviceFwUpdateDialogFragment,
    val firmwareUri: Uri?
) : Consumer2 {

    /**
     * The result t is ignored. The host E must implement DeviceFwUpdateDialogFragment.Callback or
     * the cast throws ClassCastException. The dialog is dismissed only after the callback returns.
     */
    override fun accept(t: Any) {
        // Show a message.
        Toast.makeText(
            owner.F1(),
            R.string.firmware_updated_successfully,
            Toast.LENGTH_SHORT
        ).show()

        // Call the callback.
        if (firmwareUri != null) {
            (owner.E as DeviceFwUpdateDialogFragment.Callback)
                .onFirmwareUpdatedWithUri()
        } else {
            (owner.E as DeviceFwUpdateDialogFragment.Callback)
                .onFirmwareUpdated()
        }

        // Dismiss the dialog.
        owner.dismissDialog()
    }
}
