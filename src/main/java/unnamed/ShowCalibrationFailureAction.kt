/*
 * Starts calibration straight away when the settings screen's autoStart is set, and otherwise
 * shows the self-calibration failure dialog.
 */
package unnamed

class ShowCalibrationFailureAction(private val fragment: SettingsFragment) : Function0<Unit> {
    override fun invoke() {
        if (fragment.autoStart) {
            fragment.startCalibration()
        } else {
            // Showing it through childFragmentManager makes the SettingsFragment the dialog's
            // parentFragment, which the dialog casts to CalibrationCallback.
            SelfCalibrationFailureDialog().show(fragment.childFragmentManager, "self_calibration_init_failure_dialog_tag")
        }
    }
}
