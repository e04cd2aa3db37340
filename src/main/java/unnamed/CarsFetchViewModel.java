package unnamed;

import java.util.Objects;

/**
 * Wipes the local stores, then refetches cars, measurements and performances. Progress is exposed
 * as two streams split from one Optional subject.
 */
public final class CarsFetchViewModel extends BaseViewModel {
    public final CarStoreFacade carStore;
    public final CarsServiceFacade carsService;

    public final MeasurementResultStoreFacade measurementResultStore;
    public final BaseMeasurementService measurementService;
    public final CarStore performanceResultStore;
    public final PerformancesPageLoader performanceService;
    public final Scheduler2 uiScheduler;

    public final MutableSignal<Optional<Integer>> fetchProgressSubject;

    public final Observable<Unit> fetchPipeline;

    public final Observable<Unit> emptyProgressSignal;

    public final Observable<Integer> progressValues;

    public CarsFetchViewModel(CarStoreFacade mCarStoreFacade, CarsServiceFacade mCarsServiceFacade, MeasurementResultStoreFacade mMeasurementResultStoreFacade,
            BaseMeasurementService mMeasurementServiceFacade, CarStore mPerformanceResultStoreFacade,
            PerformancesPageLoader mPerformanceServiceFacade, Scheduler2 mUiScheduler) {
        super();
        Intrinsics.checkNotNullParameter(mCarStoreFacade, "mCarStoreFacade");
        Intrinsics.checkNotNullParameter(mCarsServiceFacade, "mCarsServiceFacade");
        Intrinsics.checkNotNullParameter(mMeasurementResultStoreFacade, "mMeasurementResultStoreFacade");
        Intrinsics.checkNotNullParameter(mMeasurementServiceFacade, "mMeasurementServiceFacade");
        Intrinsics.checkNotNullParameter(mPerformanceResultStoreFacade, "mPerformanceResultStoreFacade");
        Intrinsics.checkNotNullParameter(mPerformanceServiceFacade, "mPerformanceServiceFacade");
        Intrinsics.checkNotNullParameter(mUiScheduler, "mUiScheduler");
        this.carStore = mCarStoreFacade;
        this.carsService = mCarsServiceFacade;
        this.measurementResultStore = mMeasurementResultStoreFacade;
        this.measurementService = mMeasurementServiceFacade;
        this.performanceResultStore = mPerformanceResultStoreFacade;
        this.performanceService = mPerformanceServiceFacade;
        this.uiScheduler = mUiScheduler;

        Optional empty = Optional.EMPTY;
        // Starts with an empty Optional, which counts as "no progress value" for the split streams
        // below.
        fetchProgressSubject = new MutableSignal<>(empty);

        Objects.requireNonNull(mMeasurementResultStoreFacade);
        // Clears run in order: measurement results, then performance results, then cars. With
        // switchMap, each clear starts on the previous one's emission, and a new upstream emission
        // drops the inner stream still running.
        Observable fetchPipeline = RxExtensions.toObservable(new ClearResultsCallable(mMeasurementResultStoreFacade.store))
                .switchMap(new ClearPerformanceStoreFunction(this))
                .switchMap(new ClearCarStoreFunction(this));
        Intrinsics.checkNotNullExpressionValue(fetchPipeline,
                "mMeasurementResultStoreFacade.clearObservable()\n            .switchMap {\n                mPerformanceResultStoreFacade.clearObservable()\n            }.switchMap {\n                mCarStoreFacade.clearObservable()\n            }");

        // Progress is reset on each clear emission before any fetch step starts, so a run never
        // shows the previous run's number.
        fetchPipeline = fetchPipeline.doOnEach(new ResetProgressConsumer(this), RxFunctions.EMPTY_CONSUMER, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_ACTION);
        // Fetch order is cars, then measurements, then performances. Each step waits for the
        // previous one to emit and is cancelled if an earlier step emits again.
        this.fetchPipeline = fetchPipeline.switchMap(new FetchCarsFunction(this)).switchMap(new FetchMeasurementsFunction(this)).switchMap(new FetchPerformancesFunction(this));
        Intrinsics.checkNotNullExpressionValue(this.fetchPipeline,
                "clearStores().doOnNext {\n        mFetchServiceProgressSubject.onNext(Optional.empty())\n    }.switchMap {\n        fetchFromCarsServiceAndSaveToCarStore()\n    }.switchMap {\n        fetchFromMeasurementsServiceAndSaveToMeasurementResultStore()\n    }.switchMap {\n        fetchFromPerformancesServiceAndSaveToPerformanceResultStore()\n    }");

        // Empty values become a Unit signal and carry no number.
        Observable progressValues = fetchProgressSubject.filter(Optional::isEmpty);
        Intrinsics.checkNotNullExpressionValue(progressValues, "mFetchServiceProgressSubject.filter { optionalProgress ->\n        optionalProgress.isEmpty\n    }");
        this.emptyProgressSignal = RxExtensions.mapToUnit(progressValues);

        // Only present values pass, so progressValues never emits the empty reset value.
        Observable progressValues2 = fetchProgressSubject.filter(Optional::isPresent).map(Optional::get);
        Intrinsics.checkNotNullExpressionValue(progressValues2, "mFetchServiceProgressSubject.filter { optionalProgress ->\n        optionalProgress.isPresent\n    }.map { optionalProgress ->\n        optionalProgress.get()\n    }");
        this.progressValues = progressValues2;
    }
}
