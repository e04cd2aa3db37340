/*
 * Cancel-button handler that cancels the dialog's pending command through its handle and then
 * closes the dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.Objects;

public final class CancelClickListener4 implements View.OnClickListener {
    public final DeviceFwUpdateDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        DeviceFwUpdateDialogFragment this$0 = this.fragment;
        int i = DeviceFwUpdateDialogFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Object presenter = this$0.getPresenter();
        CommandDispatcher.Cancelable handle = this$0.commandHandle;
        // commandHandle must be set before the click; if it is null, a NullPointerException is
        // thrown here and the dialog is not dismissed.
        Intrinsics.checkNotNull(handle);
        Objects.requireNonNull(presenter);
        Intrinsics.checkNotNullParameter(handle, "handle");
        // Cancel runs before dismiss, so if cancel throws, the dialog stays open.
        handle.cancel();
        this$0.dismiss();
    }

    public CancelClickListener4(DeviceFwUpdateDialogFragment fragment) {
        this.fragment = fragment;
    }
}
