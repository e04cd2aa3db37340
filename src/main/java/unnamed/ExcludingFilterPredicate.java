/*
 * Rx predicate over performance events that drops custom distance performances and custom speed
 * ranges the view model rates invalid, and lets every other event through.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ExcludingFilterPredicate implements Predicate {
    public final CarPerformanceViewModel predicate;

    public ExcludingFilterPredicate(CarPerformanceViewModel carPerformanceViewModel) {
        this.predicate = carPerformanceViewModel;
    }

    @Override
    public final boolean test(Object obj) {
        CarPerformanceViewModel viewModel = this.predicate;
        SpeedRange.CustomSpeedRange speedRange;
        PerformanceSchema event = (PerformanceSchema) obj;
        Intrinsics.checkNotNullParameter(viewModel, "");
        DistancePerformance.Custom eventStateFinished = event instanceof DistancePerformance.Custom ? (DistancePerformance.Custom) event : null;
        // An invalid DistancePerformance.Custom returns false here. A valid one then faces the
        // speed-range check only if it is also a CustomSpeedRange. An event of neither type
        // returns true. Input that is not a PerformanceSchema throws ClassCastException.
        if (!(eventStateFinished == null ? false : !viewModel.isPerformanceValid(eventStateFinished))) {
            if (event instanceof SpeedRange.CustomSpeedRange) {
                speedRange = (SpeedRange.CustomSpeedRange) event;
            } else {
                speedRange = null;
            }
            if (!(speedRange == null ? false : !viewModel.isPerformanceValid(speedRange))) {
                return true;
            }
        }
        return false;
    }
}
