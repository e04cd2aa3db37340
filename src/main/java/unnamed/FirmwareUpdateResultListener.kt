/*
 * Handles a successful firmware update: it ignores the emitted value, shows a short success toast,
 * calls the owner's parent callback chosen by whether a firmware Uri was given, and then dismisses
 * the owner dialog.
 */
package unnamed

import android.net.Uri
import android.widget.Toast
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.functions.Consumer

class FirmwareUpdateResultListener(
    val owner: DeviceFwUpdateDialogFragment,
    val firmwareUri: Uri?
) : Consumer<Any> {

    /**
     * The parent fragment is hard-cast, so this throws if the owner has no parent or the parent
     * does not implement Callback.
     */
    override fun accept(t: Any) {
        // Show a message.
        Toast.makeText(
            owner.requireContext(),
            R.string.firmware_updated_successfully,
            Toast.LENGTH_SHORT
        ).show()

        // Call the callback.
        if (firmwareUri != null) {
            (owner.parentFragment as DeviceFwUpdateDialogFragment.Callback)
                .onFirmwareUpdatedWithUri()
        } else {
            (owner.parentFragment as DeviceFwUpdateDialogFragment.Callback)
                .onFirmwareUpdated()
        }

        // Dismiss the dialog.
        owner.dismissDialog()
    }
}
