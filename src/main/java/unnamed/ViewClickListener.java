/*
 * Handles a click on the self-calibration failure dialog. When the dialog's parent fragment
 * implements CalibrationCallback, the listener asks that parent to retry calibration and then
 * dismisses the dialog. With any other parent, or none, the click does nothing and the dialog
 * stays open.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final SelfCalibrationFailureDialog fragment;

    public ViewClickListener(SelfCalibrationFailureDialog selfCalibrationFailureDialog) {
        this.fragment = selfCalibrationFailureDialog;
    }

    @Override
    public final void onClick(View view) {
        SelfCalibrationFailureDialog fragment = this.fragment;
        Fragment parent = fragment.getParentFragment();
        SelfCalibrationFailureDialog.CalibrationCallback listener;
        if (parent instanceof SelfCalibrationFailureDialog.CalibrationCallback) {
            listener = (SelfCalibrationFailureDialog.CalibrationCallback) parent;
        } else {
            listener = null;
        }
        if (listener != null) {
            listener.onSelfCalibrationRetry();
            fragment.dismiss();
        }
    }
}
