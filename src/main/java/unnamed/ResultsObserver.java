/*
 * Rx consumer fired with Unit. It hides the parent activity's progress bar and passes along a
 * MinDecelerationToastAction built for the settings fragment.
 */
package unnamed;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResultsObserver implements Consumer {
    public final SettingsMeasurementFragment fragment;

    public ResultsObserver(SettingsMeasurementFragment settingsMeasurementFragment) {
        this.fragment = settingsMeasurementFragment;
    }

    @Override
    public final void accept(Object obj) {
        SettingsMeasurementFragment settingsMeasurementFragment = this.fragment;
        // The cast throws ClassCastException if the stream emits anything other than Unit.
        Unit unit = (Unit) obj;
        int i = SettingsMeasurementFragment.DEFAULT_KEY;
        Intrinsics.checkNotNullParameter(settingsMeasurementFragment, "this$0");
        MinDecelerationToastAction action = new MinDecelerationToastAction(settingsMeasurementFragment);
        BaseActivity activity = settingsMeasurementFragment.getParentBaseActivity();
        // If the fragment has no parent BaseActivity, nothing happens, including the toast action.
        if (activity != null) {
            activity.hideProgressBar(action);
        }
    }
}
