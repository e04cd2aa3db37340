/*
 * Reacts to a Unit event from SettingsMeasurementFragment by hiding that fragment's big blocking
 * progress bar.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReloadListener implements Consumer {
    public final SettingsMeasurementFragment owner;

    public ReloadListener(SettingsMeasurementFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object object) {
        SettingsMeasurementFragment fragment = this.owner;
        Unit it = (Unit) object;
        int i = SettingsMeasurementFragment.DEFAULT_KEY;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Passes null to hideBigBlockingProgressBar, the same call ValueObserver makes with a
        // SetGearAction.
        fragment.hideBigBlockingProgressBar(null);
    }
}
