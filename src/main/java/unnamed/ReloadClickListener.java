/*
 * Click listener that dismisses the duration picker dialog it was built with, whatever view was
 * clicked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class ReloadClickListener implements View.OnClickListener {
    public final DurationPickerDialogFragment dialog;

    public ReloadClickListener(DurationPickerDialogFragment durationPickerDialogFragment) {
        this.dialog = durationPickerDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dialog is used through its DialogFragment type, since only dismiss is needed.
        DialogFragment dialogFragment = this.dialog;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
