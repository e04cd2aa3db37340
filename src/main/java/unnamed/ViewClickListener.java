package unnamed;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final SelfCalibrationFailureDialog fragment;

    public ViewClickListener(SelfCalibrationFailureDialog selfCalibrationFailureDialog) {
        this.fragment = selfCalibrationFailureDialog;
    }

    /**
     * Acts only when the fragment's E field implements Listener. Otherwise the click is ignored
     * and the dialog stays open.
     */
    @Override
    public final void onClick(View view) {
        SelfCalibrationFailureDialog fragment = this.fragment;
        lc parent = fragment.E;
        SelfCalibrationFailureDialog.Listener listener;
        if (parent instanceof SelfCalibrationFailureDialog.Listener) {
            listener = (SelfCalibrationFailureDialog.Listener) parent;
        } else {
            listener = null;
        }
        if (listener != null) {
            listener.onDialogButtonClicked();
            // Dismissal happens after the listener has been notified.
            fragment.X1(false, false);
        }
    }
}
