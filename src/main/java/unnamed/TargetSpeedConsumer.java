/*
 * Handles a target-speed duration emitted to a PerformPerformanceFragment. It records the
 * duration, then pushes the schema's start speed and distance to the view model's speedSubject.
 * After that it shows a blocking progress bar, stops measurement monitoring and unsubscribes the
 * fragment's subscriptions.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TargetSpeedConsumer implements Consumer {
  public final PerformPerformanceFragment owner;

  public TargetSpeedConsumer(PerformPerformanceFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object obj) {
    PerformPerformanceFragment fragment = this.owner;
    Float targetSpeedDurationS = (Float) obj;
    int i = PerformPerformanceFragment.NO_FLAGS;

    Intrinsics.checkNotNullParameter(fragment, "this$0");

    // The duration is appended, not replaced, so repeated emissions accumulate in the list.
    fragment.getTargetDurationsS().add(targetSpeedDurationS);

    PerformanceViewModel fetchDistanceForVelocityViewModel = fragment.getFetchDistanceForVelocityViewModel();

    PerformanceSchema performanceSchema = fragment.getPerformanceSchema();
    // The performance schema has to be set before this runs; a null schema throws
    // NullPointerException here.
    Intrinsics.checkNotNull(performanceSchema);
    float currentSpeed = performanceSchema.getStartSpeed();

    PerformanceSchema performanceSchema2 = fragment.getPerformanceSchema();
    Intrinsics.checkNotNull(performanceSchema2);
    float distanceMeters = CollectionUtils.unwrap(performanceSchema2.getDistance(null)).distance;

    fetchDistanceForVelocityViewModel.speedSubject.onNext(new Pair<>(currentSpeed, distanceMeters));
    fragment.showBigBlockingProgressBar();
    fragment.getActiveMeasurementWatcherViewModel().stopMonitoring();
    fragment.unsubscribeAll();
  }
}
