/*
 * Rx consumer that, on any item, cancels the view model's pending command sequence if one exists
 * and then clears the handle.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PendingJobCanceller implements Consumer {
    public final DeviceSettingsViewModel viewModel;

    @Override
    public final void accept(final Object o) {
        final DeviceSettingsViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        final CommandDispatcher.Cancelable sequenceHandle = viewModel.sequenceHandle;
        if (sequenceHandle != null) {
            sequenceHandle.cancel();
        }
        // The handle is cleared even when it was already null, so a repeated call does nothing.
        viewModel.sequenceHandle = null;
    }

    public PendingJobCanceller(final DeviceSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
