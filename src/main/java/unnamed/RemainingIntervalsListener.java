package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class RemainingIntervalsListener implements ThrowingConsumer2 {
    public final PerformPerformanceFragment this$0;

    public RemainingIntervalsListener(PerformPerformanceFragment $outer) {
        this.this$0 = $outer;
    }

    @Override
    public final void accept(Object o) {
        List remainingTargetIntervalDurationsS = (List) o;
        Unit unit;
        // Received durations go to the front, ahead of intervals already queued.
        this.this$0.remainingIntervals.addAll(0, remainingTargetIntervalDurationsS);
        Event event = this.this$0.performanceSchema;
        // performanceSchema must be set before this listener runs, or it throws.
        Intrinsics.checkNotNull(event);
        // Ranges are recomputed for the current maxSpeedKmh, and the first one becomes the new
        // target.
        List<Event.SpeedRangeValue> newRanges = event.rangesFor(this.this$0.maxSpeedKmh);
        Event.SpeedRangeValue speedRangeValue = (Event.SpeedRangeValue) CollectionsKt.firstOrNull(newRanges);
        if (speedRangeValue == null) {
            unit = null;
        } else {
            this.this$0.targetDistance = speedRangeValue;
            this.this$0.getSpeedFetchViewModel().setSpeedRanges(newRanges);
            unit = Unit.INSTANCE;
        }
        // No range left for the current speed: request the measurement to stop
        if (unit == null) {
            this.this$0.getStopMeasurementViewModel().stopRequests.h(Unit.INSTANCE);
        }
    }
}
