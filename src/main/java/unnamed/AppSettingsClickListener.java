/*
 * Click handler for a dialog: it opens the system app-details settings page for the host app's own
 * package, then dismisses the dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class AppSettingsClickListener implements View.OnClickListener {
    public final StoragePermissionWarningDialog fragment;

    @Override
    public final void onClick(View view) {
        StoragePermissionWarningDialog this$0 = this.fragment;
        int i = StoragePermissionWarningDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Activity hostActivity = this$0.getActivity();
        // A detached dialog has no activity, so no settings page opens, but the dialog is still
        // dismissed below.
        if (hostActivity != null) {
            Intrinsics.checkNotNullParameter(hostActivity, "activity");
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package: URI built from the host's own package name makes settings show this
            // app's page.
            intent.setData(Uri.fromParts("package", hostActivity.getPackageName(), (String) null));
            hostActivity.startActivity(intent);
        }
        // Dismissing with state loss allowed lets this run even after the host has saved its
        // instance state.
        this$0.dismissAllowingStateLoss();
    }

    public AppSettingsClickListener(StoragePermissionWarningDialog fragment) {
        this.fragment = fragment;
    }
}
