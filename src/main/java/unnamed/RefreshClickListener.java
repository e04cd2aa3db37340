/*
 * Click handler for the measurement settings reset button: it shows a blocking progress bar and
 * then pushes one Unit into the view model's reset subject.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final SettingsMeasurementFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsMeasurementFragment owner = fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The bar is shown before the reset signal is pushed, so it is already up when subscribers
        // start handling the reset.
        owner.showBigBlockingProgressBar();
        owner.getMViewModel().resetAllSubject.onNext(Unit.INSTANCE);
    }

    public RefreshClickListener(SettingsMeasurementFragment fragment) {
        this.fragment = fragment;
    }
}
