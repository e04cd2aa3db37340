/*
 * Consumer that turns a (number, text) Pair into a PartTypeMessage for the owning settings
 * fragment and passes it to the parent activity's hideProgressBar.
 */
package unnamed;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ChartPointConsumer implements Consumer {
    public final SettingsMeasurementFragment fragment;

    public ChartPointConsumer(SettingsMeasurementFragment settingsMeasurementFragment) {
        this.fragment = settingsMeasurementFragment;
    }

    @Override
    public final void accept(Object obj) {
        SettingsMeasurementFragment settingsMeasurementFragment = this.fragment;
        Pair pair = (Pair) obj;
        int defaultKey = SettingsMeasurementFragment.DEFAULT_KEY;
        Intrinsics.checkNotNullParameter(settingsMeasurementFragment, "this$0");
        // The first element may be any Number and is truncated to int by intValue; a non-Pair
        // input or wrong element types fail with ClassCastException.
        int intValue = ((Number) pair.getFirst()).intValue();
        String text = (String) pair.getSecond();
        PartTypeMessage partTypeMessage = new PartTypeMessage(settingsMeasurementFragment, intValue, text);
        BaseActivity activity = settingsMeasurementFragment.getParentBaseActivity();
        // With no parent activity the message is dropped without any error.
        if (activity != null) {
            activity.hideProgressBar(partTypeMessage);
        }
    }
}
