package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final DurationPickerDialogFragment dialog;

    public ReloadClickListener(DurationPickerDialogFragment durationPickerDialogFragment) {
        this.dialog = durationPickerDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dialog is used through its DialogFragment type, and X1 is called on it with both
        // flags false.
        DialogFragment dialogFragment = this.dialog;
        int defaultFlag = DurationPickerDialogFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.X1(false, false);
    }
}
