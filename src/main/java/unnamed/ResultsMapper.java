package unnamed;

import java.util.List;

public final class ResultsMapper implements Function2 {
    public final MeasurementResultStoreFacade measurementResultStoreFacade;
    public final CarStore performanceResultStoreFacade;

    @Override
    public final Object apply(Object value) {
        MeasurementResultStoreFacade measurementResultStoreFacade = this.measurementResultStoreFacade;
        CarStore performanceResultStoreFacade = this.performanceResultStoreFacade;
        Pair2 pair = (Pair2) value;
        Intrinsics.checkParameterIsNotNull(measurementResultStoreFacade, "$measurementResultStoreFacade");
        Intrinsics.checkParameterIsNotNull(performanceResultStoreFacade, "$performanceResultStoreFacade");
        List list = (List) pair.first;
        final Integer num = (Integer) pair.second;
        // Inner sources run with no concurrency limit, so results come in completion order, not
        // list order. take(list.size()) stops after that many results, so an item emitting twice
        // cuts another off. An empty list yields an empty list.
        return Observable.fromIterable(list).flatMap(
                new MeasurementResultsFlatMapper(measurementResultStoreFacade, performanceResultStoreFacade),
                false, Integer.MAX_VALUE).take((long) list.size()).toList().

                toObservable().map(new CarDetailsLimiter(num)
        );
    }

    public ResultsMapper(MeasurementResultStoreFacade measurementResultStoreFacade, CarStore performanceResultStoreFacade) {
        this.measurementResultStoreFacade = measurementResultStoreFacade;
        this.performanceResultStoreFacade = performanceResultStoreFacade;
    }
}
