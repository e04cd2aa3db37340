/*
 * Turns each car into a live stream of its list details. The count of measurement results is taken
 * first, and then the count of performance results for the same car is combined with it. A new
 * CarDetails is emitted whenever either store reports a change.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import pl.zalroto.dynoroad.db.models.CarModel;

/**
 * One car of ResultsMapper's list to its CarDetails: the car's measurement results counted, then
 * its performance results added (as CarListViewModel counts them).
 */
public final class MeasurementResultsFlatMapper implements Function<CarModel, ObservableSource<CarListViewModel.CarDetails>> {
    public final MeasurementResultStoreFacade measurementResultStoreFacade;
    public final PerformanceResultStoreFacade performanceResultStoreFacade;

    public MeasurementResultsFlatMapper(MeasurementResultStoreFacade measurementResultStoreFacade, PerformanceResultStoreFacade performanceResultStoreFacade) {
        this.measurementResultStoreFacade = measurementResultStoreFacade;
        this.performanceResultStoreFacade = performanceResultStoreFacade;
    }

    @Override
    public ObservableSource<CarListViewModel.CarDetails> apply(CarModel carModel) {
        // Both stores are queried by the car's remote id rather than a local key.
        int remoteId = carModel.getRemoteId();
        Observable<Integer> measurementsCount = measurementResultStoreFacade.getCarResults(remoteId).map(results -> results.size());
        // switchMap drops the previous performance-count subscription each time the measurement
        // count changes, so each CarDetails pairs the latest counts of both; e.g. 3 measurements
        // and 2 performance results give a count of 5.
        return measurementsCount.switchMap(count -> performanceResultStoreFacade.getCarResultsCountObservable(remoteId)
                .map(performanceCount -> new CarListViewModel.CarDetails(carModel, (int) (count + performanceCount))));
    }
}
