/*
 * Receives the remaining target interval durations and merges them into the fragment's target
 * duration list, then stops the measurement. Where the durations go depends on whether the
 * fragment has a target speed difference.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class RemainingIntervalsConsumer implements ThrowingConsumer2 {
    public final PerformPerformanceFragment fragment;

    public RemainingIntervalsConsumer(PerformPerformanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object t) {
        PerformPerformanceFragment this$0 = this.fragment;
        List remainingTargetIntervalDurationsS = (List) t;
        int i = PerformPerformanceFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // With no speed difference, the remaining durations go in front: [5, 6] plus remaining [3]
        // gives [3, 5, 6].
        if (this$0.getTargetSpeedDifferenceKmh() == null) {
            List list = this$0.getTargetDurationsS();
            Intrinsics.checkNotNullExpressionValue(remainingTargetIntervalDurationsS, "remainingTargetIntervalDurationsS");
            list.addAll(0, remainingTargetIntervalDurationsS);
        } else {
            List list2 = this$0.getTargetDurationsS();
            Intrinsics.checkNotNullExpressionValue(remainingTargetIntervalDurationsS, "remainingTargetIntervalDurationsS");
            // With a speed difference set, they go at the end: [5, 6] plus [3] gives [5, 6, 3].
            list2.addAll(remainingTargetIntervalDurationsS);
        }

        // Called only after the durations list is updated, so it holds the merged intervals when
        // measurement stops.
        this$0.getStopMeasurementViewModel().stopMeasurement();
    }
}
