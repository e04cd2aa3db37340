/*
 * Consumer that forwards each received string to its owning calibration fragment. It wraps the
 * fragment and the string in a FragmentStringAction and posts it to the fragment's host activity.
 * When the fragment has no host activity, the value is dropped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringConsumer implements ThrowingConsumer2 {

    public final CalibrationMeasurementFragment owner;

    public StringConsumer(CalibrationMeasurementFragment calibrationMeasurementFragment) {
        this.owner = calibrationMeasurementFragment;
    }

    @Override
    public final void accept(Object obj) {
        CalibrationMeasurementFragment owner = this.owner;
        String value = (String) obj;
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        FragmentStringAction action = new FragmentStringAction(owner, value);
        HostActivity host = owner.getHostActivity();
        if (host != null) {
            host.post(action);
        }
    }
}
