package unnamed;

import android.view.View;

/**
 * Dismisses the held dialog fragment on click, passing false for both dismiss flags.
 */
public final class DismissClickListener2
        implements View.OnClickListener {
    public final CloseDialogFragment fragment;

    public DismissClickListener2(CloseDialogFragment closeDialogFragment) {
        this.fragment = closeDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        CloseDialogFragment closeDialogFragment = this.fragment;
        int defaultFlags = CloseDialogFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(closeDialogFragment, "this$0");
        closeDialogFragment.dismissDialog(false, false);
    }
}
