/*
 * Deletes a measurement remotely first and then, only if the remote call reports success, from the
 * local measurement result store. Models pushed into deleteSubject feed one shared remote-delete
 * stream of (model, success) pairs. That stream is split into a Unit failure stream and a stream
 * of successfully deleted models, and the latter drives the local delete. Everything is wired once
 * in the constructor.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class MeasurementDeletionManager {

    /**
     * Push a model here to request its deletion. A PublishSubject drops items pushed while nothing
     * is subscribed, so an output stream must be subscribed before pushing.
     */
    public final PublishSubject<MeasurementResultModel> deleteSubject;
    public final Observable<Pair<MeasurementResultModel, Boolean>> deleteResults;
    public final Observable<Unit> remoteDeleteFailedObservable;
    public final Observable<MeasurementResultModel> deletedMeasurementObservable;
    public final Observable<Unit> deleteSignal;
    public final Observable<Unit> deleteSuccessSignal;
    public final Observable<Unit> failureSignal;

    public MeasurementDeletionManager(MeasurementResultStoreFacade measurementresultstorefacade, BaseMeasurementService basemeasurementservice) {
        Intrinsics.checkNotNullParameter(measurementresultstorefacade, "mMeasurementResultStoreFacade");
        Intrinsics.checkNotNullParameter(basemeasurementservice, "mMeasurementServiceFacade");
        measurementResultStoreFacade = measurementresultstorefacade;
        measurementServiceFacade = basemeasurementservice;
        deleteSubject = PublishSubject.create();
        // switchMap abandons a remote delete still in flight when a new model is pushed, so only
        // the latest request's pair is emitted. replay(1).refCount() lets all subscribers share
        // one remote call per model and hands late subscribers the last pair. The connection to
        // deleteSubject is dropped when the last subscriber leaves.
        Observable<Pair<MeasurementResultModel, Boolean>> refCounted = deleteSubject.switchMap(measurementResult ->
                measurementServiceFacade.deleteObservable(measurementResult.getRemoteId())
                        .map(result -> new Pair<>(measurementResult, result))).replay(1).refCount();
        Intrinsics.checkNotNullExpressionValue(refCounted, "mDeleteMeasurementSubject.switchMap { measurementResult ->\n                mMeasurementServiceFacade.deleteObservable(measurementResult.remoteId)\n                        .map { result ->\n                            measurementResult to result\n                        }\n            }.replay(1)\n                    .refCount()");
        deleteResults = refCounted;
        // Pairs whose second value is false become bare Unit signals, so failure subscribers do
        // not learn which model failed.
        Observable<Pair<MeasurementResultModel, Boolean>> failedResults = deleteResults.filter(result -> !result.getSecond());
        Intrinsics.checkNotNullExpressionValue(failedResults, "mDeleteRemoteMeasurementExecutedObservable.filter { (_, result) ->\n                !result\n            }");
        remoteDeleteFailedObservable = ViewUtilsKt.mapToUnit(failedResults);
        // Only pairs whose remote delete succeeded pass on; the declared type of the field shows
        // that measurement models are what continues.
        Observable deletedMeasurements = deleteResults.filter(result -> result.getSecond()).map(MeasurementResultExtractor.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(deletedMeasurements, "mDeleteRemoteMeasurementExecutedObservable.filter { (_, result) ->\n                result\n            }.map { (measurementResult, _) ->\n                measurementResult\n            }");
        this.deletedMeasurementObservable = deletedMeasurements;
        // Each successful remote delete triggers a local store delete, with the callback the
        // lambda receives passed through as the store's completion. This stage is not shared, so
        // every subscriber of deleteSignal or deleteSuccessSignal makes its own store delete for
        // each success.
        Observable localDeletes = this.deletedMeasurementObservable.switchMap(measurementResult ->
                ModelStoreKt.storeUnitObservable(done -> {
                    measurementResultStoreFacade.mMeasurementResultStore.delete(measurementResult, done);
                    return Unit.INSTANCE;
                }));
        Intrinsics.checkNotNullExpressionValue(localDeletes, "mRemoteMeasurementDeletedSuccessfullyObservable.switchMap { measurementResult ->\n                mMeasurementResultStoreFacade.deleteObservable(measurementResult)\n            }");
        deleteSignal = localDeletes;
        // Both fields refer to the same Observables as deleteSignal and
        // remoteDeleteFailedObservable; they are not separate streams.
        this.deleteSuccessSignal = deleteSignal;
        failureSignal = remoteDeleteFailedObservable;
    }

    public final MeasurementResultStoreFacade measurementResultStoreFacade;
    public final BaseMeasurementService measurementServiceFacade;
}
