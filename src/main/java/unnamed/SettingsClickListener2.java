/*
 * Click listener that dismisses its language picker dialog through dismissInternal with both flags
 * false. The clicked view is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class SettingsClickListener2 implements View.OnClickListener {
    public final LanguagePickerDialogFragment owner;

    @Override
    public final void onClick(final View view) {
        final BaseViewBindingDialog this$0 = this.owner;
        int n = LanguagePickerDialogFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DeviceDialogSupportKt.dismissInternal(this$0, false, false);
    }

    public SettingsClickListener2(final LanguagePickerDialogFragment owner) {
        this.owner = owner;
    }
}
