/*
 * Drives a full resync: it clears the measurement, performance and car stores in that order, then
 * downloads cars, measurements and performances page by page into them. Progress flows through one
 * BehaviorSubject of optional values, where empty means indeterminate and a number means a
 * position from 0 to 100, split 0 to 40 for cars, 40 to 80 for measurements and 80 to 100 for
 * performances. The chain only runs once syncCompletedObservable is subscribed. Each switchMap
 * drops the previous stage's work if that stage emits again.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.Objects;
import java.util.Optional;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CarsFetchViewModel extends BaseViewModel {
    public final CarStoreFacade carStore;
    public final CarsServiceFacade carsService;

    public final MeasurementResultStoreFacade measurementResultStore;
    public final BaseMeasurementService measurementService;
    public final PerformanceResultStoreFacade performanceResultStore;
    public final PerformancesPageLoader performanceService;
    public final Scheduler uiScheduler;

    /**
     * Starts empty, so the first value any subscriber gets is indeterminate; a BehaviorSubject
     * replays its latest value to each new subscriber.
     */
    public final BehaviorSubject<Optional<Integer>> fetchProgressSubject;

    /**
     * Emits after the last performances page is saved; subscribing to it is what starts the
     * clearing and fetching.
     */
    public final Observable<Unit> syncCompletedObservable;

    public final Observable<Unit> indeterminateProgressObservable;

    public final Observable<Integer> determinateProgressObservable;

    public CarsFetchViewModel(CarStoreFacade mCarStoreFacade, CarsServiceFacade mCarsServiceFacade, MeasurementResultStoreFacade mMeasurementResultStoreFacade,
            BaseMeasurementService mMeasurementServiceFacade, PerformanceResultStoreFacade mPerformanceResultStoreFacade,
            PerformancesPageLoader mPerformanceServiceFacade, Scheduler mUiScheduler) {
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

        Optional<Integer> empty = Optional.empty();
        fetchProgressSubject = BehaviorSubject.createDefault(empty);

        Objects.requireNonNull(mMeasurementResultStoreFacade);
        // Each clear starts only after the previous store's clear emits.
        Observable<Unit> fetchPipeline = mMeasurementResultStoreFacade.clearObservable()
                .switchMap(cleared -> mPerformanceResultStoreFacade.clearObservable())
                .switchMap(cleared -> mCarStoreFacade.clearObservable());
        Intrinsics.checkNotNullExpressionValue(fetchPipeline,
                "mMeasurementResultStoreFacade.clearObservable()\n            .switchMap {\n                mPerformanceResultStoreFacade.clearObservable()\n            }.switchMap {\n                mCarStoreFacade.clearObservable()\n            }");

        // Once the stores are cleared, progress goes back to empty, so the UI shows indeterminate
        // progress until the first car page is saved.
        fetchPipeline = fetchPipeline.doOnNext(cleared -> fetchProgressSubject.onNext(Optional.empty()));
        this.syncCompletedObservable = fetchPipeline.switchMap(cleared -> fetchFromCarsServiceAndSaveToCarStore())
                .switchMap(saved -> fetchFromMeasurementsServiceAndSaveToMeasurementResultStore())
                .switchMap(saved -> fetchFromPerformancesServiceAndSaveToPerformanceResultStore());
        Intrinsics.checkNotNullExpressionValue(this.syncCompletedObservable,
                "clearStores().doOnNext {\n        mFetchServiceProgressSubject.onNext(Optional.empty())\n    }.switchMap {\n        fetchFromCarsServiceAndSaveToCarStore()\n    }.switchMap {\n        fetchFromMeasurementsServiceAndSaveToMeasurementResultStore()\n    }.switchMap {\n        fetchFromPerformancesServiceAndSaveToPerformanceResultStore()\n    }");

        // Both progress streams read the same subject: empty values become Unit ticks, and present
        // values are unwrapped to their integer.
        Observable<Optional<Integer>> progressValues = fetchProgressSubject.filter(Optional::isEmpty);
        Intrinsics.checkNotNullExpressionValue(progressValues, "mFetchServiceProgressSubject.filter { optionalProgress ->\n        optionalProgress.isEmpty\n    }");
        this.indeterminateProgressObservable = progressValues.map(optionalProgress -> Unit.INSTANCE);

        Observable<Integer> progressValues2 = fetchProgressSubject.filter(Optional::isPresent).map(Optional::get);
        Intrinsics.checkNotNullExpressionValue(progressValues2, "mFetchServiceProgressSubject.filter { optionalProgress ->\n        optionalProgress.isPresent\n    }.map { optionalProgress ->\n        optionalProgress.get()\n    }");
        this.determinateProgressObservable = progressValues2;
    }

    /**
     * Scales page of lastPage into [from, from + span] of the whole sync, lastPage floored at 1 (as ProgressUpdateConsumer
     * does for the cars, 0 to 40).
     */
    private void onPageSaved(int page, int lastPage, int from, int span) {
        // Example: measurements page 3 of 4 gives 40 + round(3 * 40 / 4) = 70. Dividing as float
        // keeps the fraction until Math.round.
        fetchProgressSubject.onNext(Optional.of(from + Math.round(page * (float) span / Math.max(1, lastPage))));
    }

    // Each step saves every page as it arrives and emits once, after the last page.
    private Observable<Unit> fetchFromCarsServiceAndSaveToCarStore() {
        // concatMap saves pages one at a time in arrival order, so progress only moves forward
        // within a step.
        return carsService.getObservable()
                .concatMap(cars -> DataSyncStores.saveCarsObservable(carStore, cars)
                        .doOnNext(saved -> onPageSaved(cars.getCurrentPage(), cars.getLastPage(), 0, 40)))
                .takeLast(1);
    }

    private Observable<Unit> fetchFromMeasurementsServiceAndSaveToMeasurementResultStore() {
        // Same pattern as the cars step, mapped onto 40 to 80.
        return measurementService.getObservable()
                .concatMap(measurements -> DataSyncStores.saveMeasurementsObservable(measurementResultStore, measurements)
                        .doOnNext(saved -> onPageSaved(measurements.getCurrentPage(), measurements.getLastPage(), 40, 40)))
                .takeLast(1);
    }

    private Observable<Unit> fetchFromPerformancesServiceAndSaveToPerformanceResultStore() {
        // Last step, mapped onto 80 to 100; its final emission is what syncCompletedObservable
        // emits.
        return performanceService.getObservable()
                .concatMap(performances -> DataSyncStores.savePerformancesObservable(performanceResultStore, performances)
                        .doOnNext(saved -> onPageSaved(performances.getCurrentPage(), performances.getLastPage(), 80, 20)))
                .takeLast(1);
    }
}
