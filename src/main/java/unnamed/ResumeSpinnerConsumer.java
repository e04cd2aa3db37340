package unnamed;

public final class ResumeSpinnerConsumer implements ThrowingConsumer {
    public final DataSyncDialogFragment fragment;

    public ResumeSpinnerConsumer(DataSyncDialogFragment dataSyncDialogFragment) {
        this.fragment = dataSyncDialogFragment;
    }

    @Override
    public final void accept(Object obj) {
        DataSyncDialogFragment fragment = this.fragment;
        Unit unit = (Unit) obj;
        int flag = DataSyncDialogFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The parent is null for a top-level dialog, which leaves the listener null.
        Fragment parent = fragment.mParentFragment;
        DataSyncDialogFragment.Listener listener;
        // The parent is notified only if it implements Listener. The dialog is dismissed either
        // way.
        if (parent instanceof DataSyncDialogFragment.Listener) {
            listener = (DataSyncDialogFragment.Listener) parent;
        } else {
            listener = null;
        }
        if (listener != null) {
            listener.onSyncDialogDismissed();
        }
        fragment.dismiss();
    }
}
