package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReloadListener implements qx2 {
    public final SettingsMeasurementFragment owner;

    public ReloadListener(SettingsMeasurementFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void d(final Object object) {
        SettingsMeasurementFragment fragment = this.owner;
        Unit it = (Unit) object;
        int i = SettingsMeasurementFragment.DEFAULT_KEY;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each emission reloads this fragment, and the emitted value is ignored.
        BaseHomeFragment.reload(fragment, null, 1, null);
    }
}
