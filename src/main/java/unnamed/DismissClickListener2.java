/*
 * On any click, dismisses the held SensorsFailureDialogFragment through
 * DeviceDialogSupportKt.dismissInternal with both boolean flags false. The clicked view is
 * ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DismissClickListener2
        implements View.OnClickListener {
    public final SensorsFailureDialogFragment fragment;

    public DismissClickListener2(SensorsFailureDialogFragment closeDialogFragment) {
        this.fragment = closeDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        SensorsFailureDialogFragment closeDialogFragment = this.fragment;
        int defaultFlags = SensorsFailureDialogFragment.DEFAULT_FLAGS;
        // Fails fast if the fragment reference is null.
        Intrinsics.checkNotNullParameter(closeDialogFragment, "this$0");
        DeviceDialogSupportKt.dismissInternal(closeDialogFragment, false, false);
    }
}
