/*
 * Click handler that tells the parent fragment to retry through RetryListener, then dismisses this
 * dialog.
 */
package unnamed

import android.view.View

internal class AuthFailedServerClickListener(private val fragment: DeviceConfigurationFailedDialog) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        (fragment.parentFragment as DeviceConfigurationFailedDialog.RetryListener).onRetry2()
        fragment.dismiss()
    }

}
