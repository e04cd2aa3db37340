/*
 * On each signal, it builds a trip reset action for the measurement settings fragment and passes
 * it to the parent activity's hideProgressBar. With no parent activity, nothing happens.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TripRefreshHandler implements Consumer {
    public final SettingsMeasurementFragment fragment;

    @Override
    public final void accept(Object value) {
        SettingsMeasurementFragment fragment = this.fragment;
        // The Unit value carries no data; only the arrival of the event matters.
        Unit unit = (Unit) value;
        int defaultKey = SettingsMeasurementFragment.DEFAULT_KEY;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TripResetAction action = new TripResetAction(fragment);
        BaseActivity activity = fragment.getParentBaseActivity();
        if (activity != null) {
            activity.hideProgressBar(action);
        }
    }

    public TripRefreshHandler(SettingsMeasurementFragment fragment) {
        this.fragment = fragment;
    }
}
