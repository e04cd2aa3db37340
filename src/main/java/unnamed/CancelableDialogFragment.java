/*
 * Dialog fragment that shows the dialog supplied through the dialog field or, when none is set, a
 * lazily built blank AlertDialog. It forwards cancel events to an optional listener.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

public class CancelableDialogFragment extends DialogFragment {
    public Dialog internalDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // With no supplied dialog, showsDialog is turned off and one AlertDialog is created and
        // cached in internalDialog, so repeated calls return the same instance.
        if (this.dialog == null) {
            setShowsDialog(false);
            if (this.internalDialog == null) {
                this.internalDialog = new AlertDialog.Builder(requireContext()).create();
            }
            return this.internalDialog;
        }
        return this.dialog;
    }

    @Override
    public void onCancel(@RecentlyNonNull final DialogInterface dialog) {
        // When no listener is set, cancelling does nothing here.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }
    }
}
