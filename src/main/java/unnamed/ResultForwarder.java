/*
 * Receives a Pair of a number and a text. It builds a RangeSelectedAction for the owning fragment
 * and passes it to the parent activity's hideProgressBar.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ResultForwarder implements Consumer {
    public final SettingsMeasurementFragment owner;

    public ResultForwarder(SettingsMeasurementFragment settingsMeasurementFragment) {
        this.owner = settingsMeasurementFragment;
    }

    @Override
    public final void accept(Object event) {
        SettingsMeasurementFragment settingsMeasurementFragment = this.owner;
        // The first value must be a Number and the second a String; other types throw
        // ClassCastException.
        Pair pair = (Pair) event;
        int defaultKey = SettingsMeasurementFragment.DEFAULT_KEY;
        Intrinsics.checkNotNullParameter(settingsMeasurementFragment, "this$0");
        // intValue truncates, so a Long or Double first value is cut to an int.
        int intValue = ((Number) pair.getFirst()).intValue();
        String text = (String) pair.getSecond();
        RangeSelectedAction action = new RangeSelectedAction(settingsMeasurementFragment, intValue, text);
        BaseActivity activity = settingsMeasurementFragment.getParentBaseActivity();
        // With no parent activity the action is dropped and never runs.
        if (activity != null) {
            activity.hideProgressBar(action);
        }
    }
}
