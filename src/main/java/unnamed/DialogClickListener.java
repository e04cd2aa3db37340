package unnamed;

import android.view.View;

/**
 * Click handler that dismisses the owning bonded-device dialog. owner must not be null.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final SelectBondedDeviceDialogFragment owner;

    @Override
    public final void onClick(View view) {
        SelectBondedDeviceDialogFragment fragment = owner;
        int i = SelectBondedDeviceDialogFragment.INITIAL_STATE;
        NullCheck.checkParameter(fragment, "this$0");
        fragment.dismissDialog(false, false);
    }

    public DialogClickListener(SelectBondedDeviceDialogFragment owner) {
        this.owner = owner;
    }
}
