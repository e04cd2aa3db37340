package unnamed;

import android.view.View;

import java.util.Objects;

public final class CancelClickListener4 implements View.OnClickListener {
    public final FirmwareUpdateDialog fragment;

    @Override
    public final void onClick(View view) {
        FirmwareUpdateDialog this$0 = this.fragment;
        int i = FirmwareUpdateDialog.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FirmwarePresenter presenter = this$0.getPresenter();
        // The handle must be set before the click. A null handle throws before cancel, and the
        // dialog stays open.
        TaskExecutor.Cancelable handle = this$0.cancelableHandle;
        Intrinsics.checkNotNull(handle);
        Objects.requireNonNull(presenter);
        Intrinsics.checkNotNullParameter(handle, "handle");
        // Cancels before dismissing.
        handle.cancel();
        this$0.dismiss();
    }

    public CancelClickListener4(FirmwareUpdateDialog fragment) {
        this.fragment = fragment;
    }
}
