package unnamed;

import android.view.View;

public final class SettingsClickListener2 implements View.OnClickListener {
    public final SettingsDialog owner;

    @Override
    public final void onClick(final View view) {
        final BaseDialogFragment this$0 = this.owner;
        int n = SettingsDialog.DIALOG_FLAG;
        Intrinsics.e(this$0, "this$0");
        this$0.dismissInternal(false, false);
    }

    public SettingsClickListener2(final SettingsDialog owner) {
        this.owner = owner;
    }
}
