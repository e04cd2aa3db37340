/*
 * An RxJava-style consumer for a PerformPerformanceFragment. It receives a list of remaining
 * target interval durations and puts them at the front of the fragment's target durations. It then
 * asks the fragment's performance schema for speed checkpoints up to the fragment's maximum speed.
 * If at least one range comes back, the first becomes the target and all of them are submitted to
 * the speed view model. If none come back, the measurement is stopped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RemainingIntervalsListener implements ThrowingConsumer2 {
    public final PerformPerformanceFragment this$0;

    public RemainingIntervalsListener(PerformPerformanceFragment $outer) {
        this.this$0 = $outer;
    }

    @Override
    public final void accept(Object o) {
        List remainingTargetIntervalDurationsS = (List) o;
        Unit unit;
        // Inserting at index 0 keeps the new items' order ahead of the old ones. For example, [5]
        // plus [3, 4] becomes [3, 4, 5].
        this.this$0.getTargetDurationsS().addAll(0, remainingTargetIntervalDurationsS);
        PerformanceSchema event = this.this$0.getPerformanceSchema();
        // A null schema throws here, before any checkpoints are computed.
        Intrinsics.checkNotNull(event);
        List<SpeedRangeValue> newRanges = event.getCheckPointsKmh(this.this$0.getMaxSpeedKmh());
        // firstOrNull returns null for an empty list, which leaves unit null and leads to the stop
        // request below.
        SpeedRangeValue speedRangeValue = (SpeedRangeValue) CollectionsKt.firstOrNull(newRanges);
        if (speedRangeValue == null) {
            unit = null;
        } else {
            this.this$0.setTargetSpeedDifferenceKmh(speedRangeValue);
            this.this$0.getSpeedFetchViewModel().submitTargets(newRanges);
            unit = Unit.INSTANCE;
        }
        // No range left for the current speed: request the measurement to stop
        if (unit == null) {
            this.this$0.getStopMeasurementViewModel().stopMeasurement();
        }
    }
}
