package unnamed;

import android.content.Context;
import android.os.Build;

public final class StoragePermissionRequester extends Lambda implements Function0
{
    public final MeasurementResultPopUpFragment fragment;

    public StoragePermissionRequester(final MeasurementResultPopUpFragment measurementResultPopUpFragment) {
        super(0);
        this.fragment = measurementResultPopUpFragment;
    }

    @Override
    public Object invoke() {
        // Below API 29 the report needs storage permission; from API 29 on the dialog opens
        // directly.
        if (29 > Build.VERSION.SDK_INT) {
            final Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue((Object)context, "requireContext()");
            final String[] storagePermissions = MeasurementResultPopUpFragment.storagePermissions;
            if (!ViewUtilsKt.hasAllPermissions(context, storagePermissions)) {
                final FragmentHostCallback host = this.fragment.mHost;
                // With no host attached, the rationale check counts as false and the permission is
                // requested directly.
                final boolean b = host != null && host.onShouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                if (b) {
                    final FragmentManager z0 = this.fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue((Object)z0, "childFragmentManager");
                    Intrinsics.checkNotNullParameter((Object)z0, "fragmentManager");
                    final StoragePermissionWarningDialog storagePermissionWarningDialog = new StoragePermissionWarningDialog();
                    // Shows a warning instead of asking again when the system says a rationale
                    // should be shown.
                    storagePermissionWarningDialog.show(z0, "storage_permission_missing_warning_dialog_tag");
                }
                else {
                    // 915 is the request code that identifies this request in the permission
                    // result.
                    ViewUtilsKt.requestFragmentPermissions(this.fragment, 915, storagePermissions);
                }
            }
            else {
                MeasurementResultPopUpFragment.showReportDialog(this.fragment);
            }
        }
        else {
            MeasurementResultPopUpFragment.showReportDialog(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
