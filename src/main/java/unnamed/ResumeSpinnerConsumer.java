/*
 * On each Unit event, tells the parent fragment that the sync dialog was dismissed, if that parent
 * implements the dialog's Listener, and then dismisses the dialog.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeSpinnerConsumer implements Consumer {
    public final DataSyncDialogFragment fragment;

    public ResumeSpinnerConsumer(DataSyncDialogFragment dataSyncDialogFragment) {
        this.fragment = dataSyncDialogFragment;
    }

    @Override
    public final void accept(Object obj) {
        DataSyncDialogFragment fragment = this.fragment;
        Unit unit = (Unit) obj;
        int flag = DataSyncDialogFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Fragment parent = fragment.getParentFragment();
        DataSyncDialogFragment.Listener listener;
        // A missing parent, or one that does not implement Listener, is skipped without error; the
        // dialog is dismissed either way.
        if (parent instanceof DataSyncDialogFragment.Listener) {
            listener = (DataSyncDialogFragment.Listener) parent;
        } else {
            listener = null;
        }
        if (listener != null) {
            listener.onSyncDialogDismissed();
        }
        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws once the
        // host's state is saved; the cost is that the dismissal may be lost on restore.
        fragment.dismissAllowingStateLoss();
    }
}
