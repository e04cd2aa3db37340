/*
 * Click listener that dismisses its owning SelectBondedDeviceDialogFragment when the view is
 * clicked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final SelectBondedDeviceDialogFragment owner;

    @Override
    public final void onClick(View view) {
        SelectBondedDeviceDialogFragment fragment = owner;
        int i = SelectBondedDeviceDialogFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Dismisses through DeviceDialogSupportKt with both boolean flags false; the owner must be
        // non-null or the check above throws.
        DeviceDialogSupportKt.dismissDialog(fragment, false, false);
    }

    public DialogClickListener(SelectBondedDeviceDialogFragment owner) {
        this.owner = owner;
    }
}
