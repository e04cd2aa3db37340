/*
 * Predicate bound to a performance view model. It passes only custom distance performances that
 * the view model reports as not valid, and filters out every other event type.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalFilter implements Predicate {
    public final CarPerformanceViewModel owner;

    public ConditionalFilter(CarPerformanceViewModel carPerformanceViewModel) {
        this.owner = carPerformanceViewModel;
    }

    @Override
    public final boolean test(Object obj) {
        CarPerformanceViewModel carPerformanceViewModel = this.owner;
        PerformanceSchema event = (PerformanceSchema) obj;
        Intrinsics.checkNotNullParameter(carPerformanceViewModel, "this$0");
        // Events of any other type become null here and so make the predicate return false.
        DistancePerformance.Custom finished = event instanceof DistancePerformance.Custom ? (DistancePerformance.Custom) event : null;
        return finished != null && !carPerformanceViewModel.isPerformanceValid(finished);
    }
}
