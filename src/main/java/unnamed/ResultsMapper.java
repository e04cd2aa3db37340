/*
 * Turns a pair of a list and a number into one list. Each element is expanded through
 * MeasurementResultsFlatMapper, which uses both result stores. The outputs are gathered into a
 * single list, which CarDetailsLimiter, built with the number, then maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

import java.util.List;

public final class ResultsMapper implements Function {
    public final MeasurementResultStoreFacade measurementResultStoreFacade;
    public final PerformanceResultStoreFacade performanceResultStoreFacade;

    @Override
    public final Object apply(Object value) {
        MeasurementResultStoreFacade measurementResultStoreFacade = this.measurementResultStoreFacade;
        PerformanceResultStoreFacade performanceResultStoreFacade = this.performanceResultStoreFacade;
        Pair pair = (Pair) value;
        Intrinsics.checkParameterIsNotNull(measurementResultStoreFacade, "$measurementResultStoreFacade");
        Intrinsics.checkParameterIsNotNull(performanceResultStoreFacade, "$performanceResultStoreFacade");
        List list = (List) pair.getFirst();
        final Integer num = (Integer) pair.getSecond();
        // flatMap runs with errors not delayed and no concurrency cap, so results arrive in the
        // order the inner sources emit, not in list order. take(list.size()) keeps only that many
        // emissions: a three-element list gives at most three results, and an empty list gives an
        // empty list at once.
        return Observable.fromIterable(list).flatMap(
                new MeasurementResultsFlatMapper(measurementResultStoreFacade, performanceResultStoreFacade),
                false, Integer.MAX_VALUE).take((long) list.size()).toList().

                toObservable().map(new CarDetailsLimiter(num)
        );
    }

    public ResultsMapper(MeasurementResultStoreFacade measurementResultStoreFacade, PerformanceResultStoreFacade performanceResultStoreFacade) {
        this.measurementResultStoreFacade = measurementResultStoreFacade;
        this.performanceResultStoreFacade = performanceResultStoreFacade;
    }
}
