/*
 * On each emitted Unit, shows a new BreakingDetectedDialogFragment in the settings fragment's
 * child fragment manager, under a fixed tag. Each emission shows another dialog instance with the
 * same tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.fragment.app.FragmentManager;
import io.reactivex.rxjava3.functions.Consumer;

public final class WarningDialogConsumer implements Consumer {
    public final SettingsFragment fragment;

    public WarningDialogConsumer(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        SettingsFragment fragment = this.fragment;
        Unit value = (Unit) obj;
        SettingsFragment.Companion companion = SettingsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The child manager ties the dialog to this fragment instead of to its activity.
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        new BreakingDetectedDialogFragment().show(fragmentManager, "breaking_detected_warning_dialog_tag");
    }
}
