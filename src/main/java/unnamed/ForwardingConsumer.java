package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingConsumer implements Consumer {
    public final SettingsMeasurementFragment fragment;

    public ForwardingConsumer(SettingsMeasurementFragment settingsMeasurementFragment) {
        this.fragment = settingsMeasurementFragment;
    }

    @Override // unnamed.ThrowingConsumer2
    public final void accept(Object obj) {
        SettingsMeasurementFragment settingsMeasurementFragment = this.fragment;
        // Expects a pair of a number and a string. Any other type throws ClassCastException.
        Pair2 pair = (Pair2) obj;
        Intrinsics.checkNotNullParameter(settingsMeasurementFragment, "this$0");
        // The number is narrowed to int before it reaches the fragment.
        settingsMeasurementFragment.showMinimumAccelerationTime(((Number) pair.first).intValue(), (String) pair.second);
    }
}
