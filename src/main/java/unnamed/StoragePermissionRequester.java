/*
 * Before showing the measurement report dialog, makes sure storage permissions are held on Android
 * versions below API 29; from 29 on, it shows the dialog directly. When permissions are missing,
 * it either shows a storage-permission warning dialog or asks the system for them.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionRequester implements Function0<Unit>
{
    public final MeasurementResultPopUpFragment fragment;

    public StoragePermissionRequester(final MeasurementResultPopUpFragment measurementResultPopUpFragment) {
        this.fragment = measurementResultPopUpFragment;
    }

    @Override
    public Unit invoke() {
        if (29 > Build.VERSION.SDK_INT) {
            final Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue((Object)context, "requireContext()");
            final String[] storagePermissions = MeasurementResultPopUpFragment.storagePermissions;
            if (!ViewUtilsKt.hasAllPermissions(context, storagePermissions)) {
                // isAdded is checked first so the rationale query only runs while the fragment is
                // attached. A true rationale means the user declined before, so the warning dialog
                // replaces a direct request.
                final boolean b = this.fragment.isAdded() && this.fragment.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                if (b) {
                    final FragmentManager z0 = this.fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue((Object)z0, "childFragmentManager");
                    Intrinsics.checkNotNullParameter((Object)z0, "fragmentManager");
                    final StoragePermissionWarningDialog storagePermissionWarningDialog = new StoragePermissionWarningDialog();
                    storagePermissionWarningDialog.show(z0, "storage_permission_missing_warning_dialog_tag");
                }
                else {
                    // The result comes back to the fragment's permission-result callback, tagged
                    // with request code 915.
                    this.fragment.requestPermissions(storagePermissions, 915);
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
