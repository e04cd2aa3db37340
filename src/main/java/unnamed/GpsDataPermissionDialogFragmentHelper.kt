package unnamed

import androidx.fragment.app.FragmentManager

/**
 * Shows the "allow GPS data usage" dialog once per fragment manager.
 */
object GpsDataPermissionDialogFragmentHelper {
    const val TAG = "gps_data_permission_dialog_tag"

    @JvmStatic
    fun show(fragmentManager: FragmentManager) {
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            GpsDataPermissionDialog().show(fragmentManager, TAG)
        }
    }
}
