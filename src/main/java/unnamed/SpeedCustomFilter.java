/*
 * An RxJava predicate that passes only custom speed ranges the view model rejects; every other
 * schema is filtered out.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Passes a custom speed range that is not valid.
 */
public final class SpeedCustomFilter implements Predicate<PerformanceSchema> {
    public final CarPerformanceViewModel owner;

    public SpeedCustomFilter(CarPerformanceViewModel owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(PerformanceSchema selectedPerformance) {
        // The instanceof check runs first, so isPerformanceValid is only asked about custom
        // ranges.
        return selectedPerformance instanceof SpeedRange.CustomSpeedRange && !owner.isPerformanceValid(selectedPerformance);
    }
}
