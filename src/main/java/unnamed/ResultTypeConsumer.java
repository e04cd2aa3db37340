/*
 * Rx consumer that stores each cancelable command handle it receives on the firmware update
 * dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultTypeConsumer implements Consumer {
    public final DeviceFwUpdateDialogFragment dialog;

    public ResultTypeConsumer(DeviceFwUpdateDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object var) {
        DeviceFwUpdateDialogFragment dialog = this.dialog;
        CommandDispatcher.Cancelable handle = (CommandDispatcher.Cancelable) var;
        int marker = DeviceFwUpdateDialogFragment.classInitMarker;
        Intrinsics.checkNotNullParameter(dialog, "");
        // Only the latest handle is kept; this consumer overwrites an earlier one without
        // canceling it.
        dialog.commandHandle = handle;
    }
}
