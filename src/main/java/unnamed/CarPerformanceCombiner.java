/*
 * Rx mapping function that pairs a fixed car model with a count built from a stored offset plus
 * the incoming performance-results count.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarPerformanceCombiner implements Function {
    public final CarModel carModel;
    public final Integer offset;

    @Override
    public final Object apply(final Object o) {
        CarModel carModel = this.carModel;
        Integer offset = this.offset;
        Integer performanceResultsCount = (Integer)o;
        Intrinsics.checkNotNullExpressionValue(carModel, "carModel");
        // Unboxing throws if the offset is null; for example, offset 3 with 5 incoming results
        // gives CarDetails with a count of 8.
        int intValue = (int)offset;
        Intrinsics.checkNotNullExpressionValue(performanceResultsCount, "performanceResultsCount");
        return new CarListViewModel.CarDetails(carModel, intValue + performanceResultsCount);
    }

    public CarPerformanceCombiner(final CarModel carModel, final Integer offset) {
        this.carModel = carModel;
        this.offset = offset;
    }
}
