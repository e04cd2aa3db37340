package unnamed

import android.view.View
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

/**
 * "Allow" on the GPS data dialog: the settings turn GPS data on, the owner hears the answer and the
 * dialog closes.
 */
class HoldingClickListener(dialog: GpsDataPermissionDialog) : View.OnClickListener {
    private val dialogRef = WeakReference(dialog)

    override fun onClick(view: View) {
        val dialog = dialogRef.get() ?: return
        settingsViewModel(dialog).enableGpsSubject.onNext(Unit)
        (dialog.callbackOwner() as? GpsDataPermissionDialog.GpsPermissionCallback)?.onGpsPermissionResult()
        dialog.dismiss()
    }
}

/**
 * "Do not allow": the settings keep GPS data off, the owner hears the answer and the dialog
 * closes.
 */
class DoNotAllowClickListener(dialog: GpsDataPermissionDialog) : View.OnClickListener {
    private val dialogRef = WeakReference(dialog)

    override fun onClick(view: View) {
        val dialog = dialogRef.get() ?: return
        settingsViewModel(dialog).disableGpsSubject.onNext(Unit)
        (dialog.callbackOwner() as? GpsDataPermissionDialog.GpsPermissionCallback)?.onGpsPermissionResult()
        dialog.dismiss()
    }
}

private fun settingsViewModel(dialog: GpsDataPermissionDialog): SettingsViewModel =
    ViewModelProvider(dialog.requireActivity(), dialog.viewModelFactory!!).get(SettingsViewModel::class.java)
