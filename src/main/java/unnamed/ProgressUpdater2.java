/*
 * Applies each progress value from an RxJava stream to the circular progress view in the
 * firmware-update dialog's binding.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import io.reactivex.rxjava3.functions.Consumer;

public final class ProgressUpdater2 implements Consumer {
    public final DeviceFwUpdateDialogFragment fragment;

    public ProgressUpdater2(DeviceFwUpdateDialogFragment firmwareUpdateDialog) {
        this.fragment = firmwareUpdateDialog;
    }

    @Override
    public final void accept(Object obj) {
        DeviceFwUpdateDialogFragment firmwareUpdateDialog = this.fragment;
        Integer num = (Integer) obj;
        int classInit = DeviceFwUpdateDialogFragment.classInit;
        Intrinsics.checkNotNullParameter(firmwareUpdateDialog, "");
        Intrinsics.checkNotNullExpressionValue(num, "progress");
        int intValue = num.intValue();
        DialogFwUpdateBinding viewBinding = firmwareUpdateDialog.getViewBinding();
        // A null view binding throws here rather than skipping the update.
        Intrinsics.checkNotNull(viewBinding);
        CircularProgressView circularProgressView = viewBinding.cpvProgress;
        // Indeterminate mode is switched off before the first numeric value is shown; later values
        // skip this because the flag is already false.
        if (circularProgressView.isIndeterminate()) {
            circularProgressView.setIndeterminate(false);
        }
        circularProgressView.setProgress(intValue);
    }
}
