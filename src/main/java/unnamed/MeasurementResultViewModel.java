/*
 * Builds Rx pipelines that load one measurement result by id, and the list of previous results for
 * a car, then enrich them with stored settings. Input enters through acceptInputDataForResult,
 * which feeds two subjects. Each subject drives a replay(1).refCount() stream, so all subscribers
 * share one lookup and a late subscriber gets the latest value. Each shared stream splits into a
 * found branch with the settings lookups and a Unit branch that fires when nothing was found.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class MeasurementResultViewModel extends BaseViewModel {
  public final Scheduler mComputeScheduler;
  public final Observable<MeasurementResultWithSettings> foundResultModelObservable;
  public final BehaviorSubject<InputForPreviousResults> previousResultsInputSubject;
  public final Observable<List<MeasurementResultWithSettings>> foundPreviousResultModelsObservable;
  public final Observable<Unit> failedToFindMeasurementResultObservable;
  public final Observable<Unit> noPreviousMeasurementResultsFoundObservable;
  public final PublishSubject<Integer> resultIdSubject;
  public final Observable<Optional<MeasurementResultModel>> resultModelObservable;
  public final Observable<List<MeasurementResultModel>> previousResultsObservable;

  public MeasurementResultViewModel(Scheduler mComputeScheduler,
                             MeasurementResultStoreFacade measurementResultStoreFacade,
                             MeasurementSettingsStoreFacade measurementSettingsStoreFacade,
                             ResultSettingsStoreFacade resultSettingsStoreFacade) {
    Intrinsics.checkNotNullParameter(mComputeScheduler, "mComputeScheduler");
    Intrinsics.checkNotNullParameter(measurementResultStoreFacade, "measurementResultStoreFacade");
    Intrinsics.checkNotNullParameter(measurementSettingsStoreFacade, "measurementSettingsStoreFacade");
    Intrinsics.checkNotNullParameter(resultSettingsStoreFacade, "resultSettingsStoreFacade");

    this.mComputeScheduler = mComputeScheduler;

    // A BehaviorSubject keeps the latest input, so a subscriber that arrives after
    // acceptInputDataForResult still receives it.
    previousResultsInputSubject = BehaviorSubject.create();

    // A PublishSubject keeps no past ids: an id pushed before anything subscribes to
    // resultModelObservable is lost, because refCount connects only on the first subscriber.
    resultIdSubject = PublishSubject.create();

    // switchMap abandons the lookup for an older id when a newer one arrives, so only the latest
    // id's result is emitted.
    final ConnectableObservable<Optional<MeasurementResultModel>> replayObservable = this.resultIdSubject
        .switchMap(new ResultIdSwitchMapper(measurementResultStoreFacade))
        .replay(1);

    // Shared between subscribers, replaying the latest result model.
    resultModelObservable = replayObservable.refCount();

    // Only present results go on. Each settings lookup uses switchMap, so a newer result cancels
    // the unfinished chain of the older one before ResultTripleMapper maps it.
    final Observable<MeasurementResultWithSettings> gotResultModelObservable =
      this.resultModelObservable
          .filter(optionalResultModel -> optionalResultModel.isPresent())
          .map(optionalResultModel -> optionalResultModel.get())
          .switchMap(new ResultWithSettingsSwitchMapper(resultSettingsStoreFacade))
          .switchMap(new MeasurementResultMapper(measurementSettingsStoreFacade))
          .map(ResultTripleMapper.INSTANCE);

    foundResultModelObservable = gotResultModelObservable;

    // Fires Unit for each empty Optional, meaning the lookup for an id found nothing. It shares
    // the replayed source with the found branch, so one lookup serves both.
    failedToFindMeasurementResultObservable = ViewUtilsKt.mapToUnit(this.resultModelObservable
        .filter(Optional::isEmpty));

    // The cast adapts PreviousResultsSwitchMapper to the Rx Function type that switchMap expects.
    final ConnectableObservable<List<MeasurementResultModel>> previousResultsReplay =
        this.previousResultsInputSubject
            .switchMap((io.reactivex.rxjava3.functions.Function) new PreviousResultsSwitchMapper(measurementResultStoreFacade))
            .replay(1);

    previousResultsObservable = previousResultsReplay.refCount();

    // Empty lists are filtered out here and reported by
    // noPreviousMeasurementResultsFoundObservable instead. Only the final mapping is moved onto
    // mComputeScheduler.
    foundPreviousResultModelsObservable = previousResultsObservable
        .filter(NotEmptyListPredicate.INSTANCE)
        .switchMap(new ResultSettingsMapper(resultSettingsStoreFacade))
        .switchMap(new SettingsCombiner(measurementSettingsStoreFacade))
        .observeOn(mComputeScheduler)
        .map(PreviousResultsTripleMapper.INSTANCE);

    final Observable<List<MeasurementResultModel>> emptyPreviousResultsObservable = previousResultsObservable
        .filter(List::isEmpty);

    noPreviousMeasurementResultsFoundObservable = ViewUtilsKt.mapToUnit(emptyPreviousResultsObservable);
  }

  /**
   * Looks up the result to show and the other results of the same car (a null car id: the results
   * of no car).
   */
  public final void acceptInputDataForResult(Integer carRemoteId, int resultId) {
    // Both subjects are fed on every call, and the same resultId is passed as resultIdToExclude
    // for the previous-results query.
    resultIdSubject.onNext(resultId);
    previousResultsInputSubject.onNext(new InputForPreviousResults(carRemoteId, resultId));
  }

  /**
   * Value type with equals and hashCode that compare both fields; a null car id equals only
   * another null car id.
   */
  public static final class InputForPreviousResults {
    public final Integer optionalCarId;
    public final int resultIdToExclude;

    public InputForPreviousResults(Integer optionalCarId, int resultIdToExclude) {
      this.optionalCarId = optionalCarId;
      this.resultIdToExclude = resultIdToExclude;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof InputForPreviousResults)) {
        return false;
      }
      InputForPreviousResults inputForPreviousResults = (InputForPreviousResults) other;
      if (!Intrinsics.areEqual(optionalCarId, inputForPreviousResults.optionalCarId)) {
        return false;
      }
      return resultIdToExclude == inputForPreviousResults.resultIdToExclude;
    }

    @Override
    public int hashCode() {
      Integer optionalCarId = this.optionalCarId;
      // Example: car id 5 and result 12 give 5*31+12 = 167. A null car id contributes 0, so (null,
      // 12) hashes to 12.
      return (optionalCarId == null ? 0 : optionalCarId.hashCode()) * 31 + resultIdToExclude;
    }

    @Override
    public String toString() {
      return new StringBuilder("InputForPreviousResults(optionalCarId=")
              .append(optionalCarId)
              .append(", resultIdToExclude=")
              .append(resultIdToExclude).append(')').toString();
    }
  }
}
