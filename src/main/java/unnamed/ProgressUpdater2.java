package unnamed;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class ProgressUpdater2 implements ThrowingConsumer2 {
    public final FirmwareUpdateDialog fragment;

    public ProgressUpdater2(FirmwareUpdateDialog firmwareUpdateDialog) {
        this.fragment = firmwareUpdateDialog;
    }

    @Override
    public final void accept(Object obj) {
        BaseDialogFragment firmwareUpdateDialog = this.fragment;
        Integer num = (Integer) obj;
        int classInit = FirmwareUpdateDialog.classInit;
        Intrinsics.checkNotNullParameter(firmwareUpdateDialog, "");
        Intrinsics.checkNotNullExpressionValue(num, "progress");
        int intValue = num.intValue();
        Binding viewBinding = firmwareUpdateDialog.viewBinding;
        Intrinsics.checkNotNull(viewBinding);
        CircularProgressView circularProgressView = ((LoaderViewHolder) viewBinding).progressView;
        if (circularProgressView.isIndeterminate) {
            circularProgressView.setIndeterminate(false);
        }
        circularProgressView.setProgress(intValue);
    }
}
