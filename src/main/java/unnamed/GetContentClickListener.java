/*
 * Click handler that starts a system document picker allowing any type from the settings device
 * fragment, so the pick comes back to that fragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

public final class GetContentClickListener implements View.OnClickListener {
    public final SettingsDeviceFragment fragment;

    public GetContentClickListener(SettingsDeviceFragment settingsDeviceFragment) {
        this.fragment = settingsDeviceFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int noValue = SettingsDeviceFragment.NO_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent addCategory = new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE");
        Intent type = addCategory.setType("*/*");
        Intrinsics.checkNotNullExpressionValue(type, "Intent(Intent.ACTION_GET_CONTENT)\n                .addCategory(Intent.CATEGORY_OPENABLE)\n                .setType(\"*/*\")");
        // Request code 583 is how this request's result is recognised when it returns to the
        // fragment.
        fragment.startActivityForResult(type, 583);
    }
}
