package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Each emitted item, whatever its value, refreshes the profile fragment's view.
 */
public final class ResetConsumer2 implements ThrowingConsumer2 {
    public final SettingsProfileFragment fragment;

    @Override
    public final void accept(Object obj) {
        SettingsProfileFragment fragment = this.fragment;
        Unit unit = (Unit) obj;
        int zero = SettingsProfileFragment.zero;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BaseHomeFragment.refreshView(fragment, null, 1, null);
    }

    public ResetConsumer2(SettingsProfileFragment fragment) {
        this.fragment = fragment;
    }
}
