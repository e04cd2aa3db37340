/*
 * A consumer that reacts to a target duration by recording it on the owning fragment and then
 * starting the measurement: it submits the schema's checkpoint distances, shows the progress
 * overlay, starts monitoring and drops the fragment's subscriptions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TargetDistanceObserver implements ThrowingConsumer2 {
    public final PerformPerformanceFragment owner;

    public TargetDistanceObserver(PerformPerformanceFragment performPerformanceFragment) {
        this.owner = performPerformanceFragment;
    }

    @Override
    public final void accept(Object obj) {
        PerformPerformanceFragment performPerformanceFragment = this.owner;
        Float f = (Float) obj;
        int noFlags = PerformPerformanceFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(performPerformanceFragment, "this$0");
        List<Float> list = performPerformanceFragment.getTargetDurationsS();
        Intrinsics.checkNotNullExpressionValue(f, "targetDistanceDurationS");
        list.add(f);
        DistanceFetchViewModelProvider distanceFetchViewModel = performPerformanceFragment.getDistanceFetchViewModel();
        PerformanceSchema event = performPerformanceFragment.getPerformanceSchema();
        // A missing performance schema throws here, after the duration has already been added to
        // the list.
        Intrinsics.checkNotNull(event);
        List<Float> values = event.getCheckPointsM();
        // The sublist spans the whole checkpoint list, so every checkpoint is submitted.
        distanceFetchViewModel.submitTargets(values.subList(0, values.size()));
        performPerformanceFragment.showProgressOverlay();
        performPerformanceFragment.getActiveMeasurementWatcherViewModel().startMonitoring();
        performPerformanceFragment.unsubscribeAll();
    }
}
