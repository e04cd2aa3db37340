/*
 * Rx consumer that unpacks each emitted Kotlin Pair and hands its number and string to the
 * fragment's refreshMinimumAccelerationTime.
 */
package unnamed;

import kotlin.Pair;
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
        // The cast throws ClassCastException unless the item is a Pair.
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(settingsMeasurementFragment, "this$0");
        // The first element may be any Number; intValue truncates it to an int.
        settingsMeasurementFragment.refreshMinimumAccelerationTime(((Number) pair.getFirst()).intValue(), (String) pair.getSecond());
    }
}
