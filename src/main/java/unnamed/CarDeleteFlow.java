/*
 * Builds a reactive pipeline that deletes a car together with its stored measurement results. A
 * value pushed into deleteCarSubject first has its local measurements removed, then the car is
 * deleted on the server. Only a successful server delete leads on to the local car removal exposed
 * as deleteResult; a failed one surfaces on remoteDeleteFailedOutput instead. An empty Optional,
 * logged as a virtual vehicle, has its measurements deleted remotely one by one and skips the
 * server car call. Outputs must already be subscribed when a value is emitted, because a
 * PublishSubject drops items that arrive with no observer.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.Optional;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.utils.Logger;

public final class CarDeleteFlow {
    private static final String LOG_TAG = "CarDeleteFlow";
    public final CarStoreFacade carStore;
    public final CarsServiceFacade carsService;
    /**
     * Input of the flow. Through the switchMap stages, each new emission replaces any deletion
     * pass still pending for an earlier one.
     */
    public final PublishSubject<Optional<CarModel>> deleteCarSubject;
    public final Observable<Optional<CarModel>> deleteLocalMeasurementsObservable;
    public final Observable<Pair<CarModel, Boolean>> deleteRemoteCarExecuted;
    public final Observable<Unit> remoteDeleteFailed;
    public final Observable<Unit> localCarDeleted;
    public final Observable<Unit> deleteResult;
    public final Logger logger;
    public final MeasurementResultStoreFacade measurementResultStore;
    public final BaseMeasurementService measurementService;
    public final Observable<Optional<CarModel>> remoteCarDeleted;
    public final Observable<Unit> remoteDeleteFailedOutput;

    public CarDeleteFlow(CarStoreFacade mCarStoreFacade, CarsServiceFacade mCarsServiceFacade, Logger mLogger, MeasurementResultStoreFacade mMeasurementResultStoreFacade, BaseMeasurementService mMeasurementServiceFacade) {
        Intrinsics.checkNotNullParameter(mCarStoreFacade, "mCarStoreFacade");
        Intrinsics.checkNotNullParameter(mCarsServiceFacade, "mCarsServiceFacade");
        Intrinsics.checkNotNullParameter(mLogger, "mLogger");
        Intrinsics.checkNotNullParameter(mMeasurementResultStoreFacade, "mMeasurementResultStoreFacade");
        Intrinsics.checkNotNullParameter(mMeasurementServiceFacade, "mMeasurementServiceFacade");
        this.carStore = mCarStoreFacade;
        this.carsService = mCarsServiceFacade;
        this.logger = mLogger;
        this.measurementResultStore = mMeasurementResultStoreFacade;
        this.measurementService = mMeasurementServiceFacade;
        PublishSubject<Optional<CarModel>> publishSubject = PublishSubject.create();
        this.deleteCarSubject = publishSubject;
        // Looks up the results stored under the car's remote id, or null when the Optional is
        // empty. Each list is paired with the Optional so that later stages still know which car
        // they belong to. A further emission of getCarResults restarts the deletion with the new
        // list.
        Observable<Optional<CarModel>> localMeasurementsDeleted = publishSubject.switchMap(optionalCarModel ->
                mMeasurementResultStoreFacade.getCarResults(optionalCarModel.isPresent() ? optionalCarModel.get().getRemoteId() : null)
                        .map(carMeasurements -> new Pair<>(optionalCarModel, carMeasurements))
        ).switchMap(pair -> {
            Optional<CarModel> optionalCarModel = pair.getFirst();
            java.util.List<pl.zalroto.dynoroad.db.models.MeasurementResultModel> carMeasurements = pair.getSecond();
            // take caps the merged deletions at one emission per measurement, so toList can emit
            // once every measurement has reported, even if an inner stream stays open. An empty
            // list completes at once and passes the Optional straight on. The collected list is
            // dropped and only the Optional continues.
            return Observable.fromIterable(carMeasurements)
                    .flatMap(carMeasurement -> {
                        // With no car, each measurement is deleted on the server first and removed
                        // locally only on success. With a car, only the local copy is removed
                        // here.
                        if (optionalCarModel.isEmpty()) {
                            return mMeasurementServiceFacade.deleteObservable(carMeasurement.getRemoteId())
                                    .switchMap(succeeded -> {
                                        if (succeeded) {
                                            return mMeasurementResultStoreFacade.deleteResult(carMeasurement);
                                        }
                                        // A failed remote delete is logged and still emits Unit,
                                        // so it counts toward take and the flow moves on to the
                                        // car step.
                                        mLogger.logRelease(LOG_TAG, "failed to delete measurement[" + carMeasurement.getRemoteId() + "] of virtual vehicle!");
                                        return Observable.just(Unit.INSTANCE);
                                    });
                        }
                        return mMeasurementResultStoreFacade.deleteResult(carMeasurement);
                    }).take(carMeasurements.size())
                    .toList()
                    .toObservable()
                    .map(it -> optionalCarModel);
        });
        // Throws NullPointerException with this text only if the chain were null; the text is
        // otherwise unused.
        Intrinsics.checkNotNullExpressionValue(localMeasurementsDeleted, "mDeleteCarSubject.switchMap { optionalCarModel ->\n                mMeasurementResultStoreFacade.getCarResultsObservable(optionalCarModel.orElse(null)?.remoteId)\n                        .map { carMeasurements ->\n                            optionalCarModel to carMeasurements\n                        }\n            }.switchMap { (optionalCarModel, carMeasurements) ->\n                Observable.fromIterable(carMeasurements)\n                        .flatMap { carMeasurement ->\n                            if (optionalCarModel.isEmpty) {\n                                mMeasurementServiceFacade.deleteObservable(carMeasurement.remoteId)\n                                        .switchMap { succeeded ->\n                                            if (succeeded) {\n                                                mMeasurementResultStoreFacade.deleteObservable(carMeasurement)\n                                            } else {\n                                                mLogger.logRelease(\n                                                        LOG_TAG,\n                                                        \"failed to delete measurement[${carMeasurement.remoteId}] of virtual vehicle!\")\n\n                                                // TODO: propagate error to flow's client\n\n                                                Observable.just(Unit)\n                                            }\n                                        }\n                            } else {\n                                mMeasurementResultStoreFacade.deleteObservable(carMeasurement)\n                            }\n                        }.take(carMeasurements.size.toLong())\n                        .toList()\n                        .toObservable()\n                        .map {\n                            optionalCarModel\n                        }\n            }");
        // Subscribing to this field directly starts its own deletion pass, separate from the pass
        // shared below.
        this.deleteLocalMeasurementsObservable = localMeasurementsDeleted;
        // For a present car, the Boolean from the server delete is paired with the car. An empty
        // Optional yields (null, true), so it always takes the success branch without a server
        // call.
        Observable<Pair<CarModel, Boolean>> refCountReplayObservable = localMeasurementsDeleted.switchMap(optionalCarModel -> {
            if (optionalCarModel.isPresent()) {
                CarModel carModel = optionalCarModel.get();
                return mCarsServiceFacade.deleteObservable(carModel.getRemoteId())
                        .map(result -> new Pair<CarModel, Boolean>(carModel, result));
            }
            return Observable.just(new Pair<CarModel, Boolean>(null, true));
        }).replay(1).refCount();
        Intrinsics.checkNotNullExpressionValue(refCountReplayObservable, "mDeleteLocalMeasurementsExecutedObservable.switchMap { optionalCarModel ->\n                if (optionalCarModel.isPresent) {\n                    optionalCarModel.get().let { carModel ->\n                        mCarsServiceFacade.deleteObservable(carModel.remoteId)\n                                .map { result ->\n                                    carModel to result\n                                }\n                    }\n                } else {\n                    Observable.just(null to true)\n                }\n            }.replay(1)\n                    .refCount()");
        // replay(1).refCount() shares one upstream subscription between the failure and success
        // branches. The server delete therefore runs once per car, not once per branch, and a
        // branch that subscribes late still receives the latest result.
        this.deleteRemoteCarExecuted = refCountReplayObservable;
        // Keeps only results whose server delete returned false. Callers learn that a delete
        // failed but not which car it was.
        Observable<Pair<CarModel, Boolean>> failed = refCountReplayObservable.filter(pair -> !pair.getSecond());
        Intrinsics.checkNotNullExpressionValue(failed, "mDeleteRemoteCarExecutedObservable.filter { (_, result) ->\n        !result\n    }");
        this.remoteDeleteFailed = failed.map(it -> Unit.INSTANCE);
        // Successful results turn back into an Optional; the null car from the empty case becomes
        // Optional.empty().
        Observable<Optional<CarModel>> succeeded = this.deleteRemoteCarExecuted.filter(Pair::getSecond).map(pair -> Optional.ofNullable(pair.getFirst()));
        Intrinsics.checkNotNullExpressionValue(succeeded, "mDeleteRemoteCarExecutedObservable.filter { (_, result) ->\n                result\n            }.map { (carModel, _) ->\n                Optional.ofNullable(carModel)\n            }");
        this.remoteCarDeleted = succeeded;
        // Each success goes to DeleteCarIfPresentFunction with this flow as its owner. switchMap
        // drops a still-running step when a newer success arrives.
        Observable<Unit> carDeleted = succeeded.switchMap(new DeleteCarIfPresentFunction(this));
        Intrinsics.checkNotNullExpressionValue(carDeleted, "mRemoteCarDeletedSuccessfullyObservable.switchMap { optionalCarModel ->\n                if (optionalCarModel.isPresent) {\n                    mCarStoreFacade.deleteObservable(optionalCarModel.get())\n                } else {\n                    Observable.just(Unit)\n                }\n            }");
        this.localCarDeleted = carDeleted;
        // deleteResult and localCarDeleted are the same Observable, as are
        // remoteDeleteFailedOutput and remoteDeleteFailed.
        this.deleteResult = carDeleted;
        this.remoteDeleteFailedOutput = this.remoteDeleteFailed;
    }
}
