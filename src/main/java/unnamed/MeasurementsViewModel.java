/*
 * View model for a screen that lists a car's saved measurements. It lets the user highlight
 * measurements for comparison and edit one measurement's name and recorded conditions. The screen
 * pushes input into the public subjects, and every output is an observable built once in the
 * constructor from those subjects and the store facades. Editing starts when the pair of car and
 * original measurement and the current input values are pushed. The input, save-enabled and
 * save-message streams then follow those values. A save press snapshots the values through
 * getUpdateMeasurementDetails and runs name update, hardware update and measurement update in that
 * order. The result list reloads on each fetch request, each successful deletion and each
 * successful change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;
import pl.zalroto.dynoroad.rest.helpers.measurement.NormalizationTranslator;

public final class MeasurementsViewModel extends BaseViewModel2 {

  public final ValueValidator<Float> mAtmosphericPressureValidator;
  public final DriveRecordFactory mCommandFactory;
  public final HwStoreFacade mHwStoreFacade;
  public final MeasurementDeletionManager mMeasurementDeletionFlow;
  public final MeasurementResultStoreFacade mMeasurementResultStoreFacade;
  public final BaseMeasurementService mMeasurementServiceFacade;
  public final NormalizationTranslator mNormalizationTranslator;
  public final ValueValidator<Float> mTemperatureValidator;
  public final MeasurementController updateMeasurementProcedure;
  /**
   * Starts as false, so a subscriber gets false before anything else is pushed.
   */
  public BehaviorSubject<Boolean> isLoadingSubject = BehaviorSubject.createDefault(false);
  /**
   * Cancelled and reset to null in the doOnDispose of mMeasurementChangesPerformedObservable, when
   * the last subscriber of that shared pipeline leaves.
   */
  public CommandDispatcher.Cancelable mLastUpdateMeasurementProcedureHandle = null;
  public final PublishSubject<Unit> mAskForRequiredDeviceAuthorizationSubject = PublishSubject.create();
  /**
   * Has no default, so mSaveEnabledObservable and mSaveMessageObservable emit nothing until the
   * screen pushes a name: combineLatest waits for every source to have a value.
   */
  public final BehaviorSubject<String> mMeasurementPreparedToEditCurrentNameSubject =
      BehaviorSubject.create();
  /**
   * The edited-value subjects start as Optional.empty, which getUpdateMeasurementDetails and
   * UpdateMeasurementDetails.hasChanges treat as "keep the original value". This lets
   * mInputChangesObservable emit as soon as the measurement pair is set. Values other than
   * normalization arrive as raw text and are parsed only when saving.
   */
  public final BehaviorSubject<Optional<Integer>> mMeasurementPreparedToEditCurrentNormalizationSubject =
      BehaviorSubject.createDefault(Optional.empty());
  public final BehaviorSubject<Optional<String>> mMeasurementPreparedToEditCurrentPressureSubject =
      BehaviorSubject.createDefault(Optional.empty());
  public final BehaviorSubject<Optional<String>> mMeasurementPreparedToEditCurrentRimDiameterSubject =
      BehaviorSubject.createDefault(Optional.empty());
  public final BehaviorSubject<Optional<String>> mMeasurementPreparedToEditCurrentTemperatureSubject =
      BehaviorSubject.createDefault(Optional.empty());
  public final BehaviorSubject<Optional<String>> mMeasurementPreparedToEditCurrentTireAspectRatioSubject =
      BehaviorSubject.createDefault(Optional.empty());
  public final BehaviorSubject<Optional<String>> mMeasurementPreparedToEditCurrentTireWidthSubject =
      BehaviorSubject.createDefault(Optional.empty());
  public final BehaviorSubject<Optional<String>> mMeasurementPreparedToEditCurrentVehicleWeightSubject =
      BehaviorSubject.createDefault(Optional.empty());
  /**
   * A PublishSubject, so a car pushed before mGotResultModelsObservable has a subscriber is lost.
   * An empty Optional asks for results with a null car id.
   */
  public final PublishSubject<Optional<CarModel>> mFetchMeasurementsSubject = PublishSubject.create();
  /**
   * Holds the highlighted measurements in the order they were added. It starts empty so getValue()
   * in the add and remove methods is never null. It is always replaced with a new list and never
   * changed in place.
   */
  public final BehaviorSubject<List<MeasurementToHighlight>> mHighlightedMeasurementsSubject =
      BehaviorSubject.createDefault(Collections.emptyList());
  /**
   * Both connection flags default to false, so hardware-dependent saves stay disabled until the
   * screen reports both connections.
   */
  public final BehaviorSubject<Boolean> mHwConnectionActiveSubject = BehaviorSubject.createDefault(false);
  public final BehaviorSubject<Boolean> mInternetConnectionActiveSubject = BehaviorSubject.createDefault(false);
  /**
   * The car and the original measurement being edited, with no default.
   * getUpdateMeasurementDetails reads it directly and needs it to be set.
   */
  public final BehaviorSubject<Pair<CarModel, MeasurementResultModel>> mLastMeasurementPreparedToEditSubject =
      BehaviorSubject.create();
  public final PublishSubject<Unit> mMeasurementNameChangeFailedSubject = PublishSubject.create();
  public final PublishSubject<Unit> mPrepareReportGenerationSubject = PublishSubject.create();
  public final PublishSubject<Unit> mSavePreparedMeasurementChangesSubject = PublishSubject.create();
  public final PublishSubject<Integer> mSelectedMeasurementsVisibilitySubject = PublishSubject.create();
  public final PublishSubject<Optional<Integer>> mUpdateViaHwProgressSubject = PublishSubject.create();
  public final Observable<Unit> mMeasurementDeletedSuccessfullyObservable;
  public final Observable<Unit> mMeasurementNameChangeFailedObservable;
  public final Observable<List<MeasurementToHighlight>> mUniqueHighlightedMeasurementsObservable;
  public final Observable<List<Integer>> mSelectedMeasurementRemoteIds;
  public final Observable<Integer> mHighlightedMeasurementsCountObservable;
  public final Observable<Unit> mHasHighlightedMeasurementsObservable;
  public final Observable<Unit> mNoHighlightedMeasurementsObservable;
  public final Observable<List<HighlightedMeasurementDetails>> mHighlightedMeasurementDetailsObservable;
  public final Observable<Unit> mMeasurementDeletedObservable;
  public final Observable<Unit> mDeletedMeasurementSuccessObservable;
  public final Observable<InputChanges> mInputChangesObservable;
  public final Observable<Boolean> mSaveEnabledObservable;
  public final Observable<Pair<Integer, Optional<Integer>>> mSaveMessageObservable;
  public final Observable<Unit> mAskForRequiredDeviceAuthorizationObservable;
  public final Observable<Boolean> mMeasurementChangesPerformedObservable;
  public final Observable<List<MeasurementResultModel>> mGotResultModelsObservable;
  public final Observable<Unit> mNoResultModelsObservable;
  public final Observable<List<MeasurementDetails>> mMeasurementDetailsObservable;
  public final Observable<Optional<Integer>> mUpdateViaHwProgressObservable;
  public final Observable<Unit> mMeasurementChangesFailedObservable;
  public final Observable<Unit> mMeasurementChangesSucceededObservable;
  public final Observable<Integer> mSelectedMeasurementsVisibilityObservable;

  public MeasurementsViewModel(
      ValueValidator<Float> atmosphericPressureValidator,
      DriveRecordFactory commandFactory,
      HwStoreFacade hwStoreFacade,
      MeasurementDeletionManager measurementDeletionFlow,
      MeasurementResultStoreFacade measurementResultStoreFacade,
      BaseMeasurementService measurementServiceFacade,
      MeasurementSettingsStoreFacade measurementSettingsStoreFacade,
      NormalizationTranslator normalizationTranslator,
      ResultSettingsStoreFacade resultSettingsStoreFacade,
      ValueValidator<Float> temperatureValidator,
      MeasurementController updateMeasurementProcedure) {
    super();
    mAtmosphericPressureValidator = atmosphericPressureValidator;
    mCommandFactory = commandFactory;
    mHwStoreFacade = hwStoreFacade;
    mMeasurementDeletionFlow = measurementDeletionFlow;
    mMeasurementResultStoreFacade = measurementResultStoreFacade;
    mMeasurementServiceFacade = measurementServiceFacade;
    mNormalizationTranslator = normalizationTranslator;
    mTemperatureValidator = temperatureValidator;
    this.updateMeasurementProcedure = updateMeasurementProcedure;

    // replay(1).refCount() shares one subscription to the deletion manager among all subscribers
    // and hands the last success to a subscriber that joins while others are still connected.
    mMeasurementDeletedSuccessfullyObservable = mMeasurementDeletionFlow
        .deleteSuccessSignal
        .replay(1)
        .refCount();

    mMeasurementNameChangeFailedObservable = mMeasurementNameChangeFailedSubject;

    // Duplicates are suppressed by set equality, so order and repetition are ignored. For example,
    // [A, B] followed by [B, A] is dropped, and so is [A] followed by [A, A]. In the second case
    // the count stream keeps showing 1 although the subject holds two entries.
    mUniqueHighlightedMeasurementsObservable = mHighlightedMeasurementsSubject
        .distinctUntilChanged((someHighlightedMeasurements, otherHighlightedMeasurements) ->
            new HashSet<>(someHighlightedMeasurements).equals(new HashSet<>(otherHighlightedMeasurements)))
        .replay(1)
        .refCount();

    // Each report request samples the raw highlighted list, not the de-duplicated one, and maps it
    // to remote ids in selection order. Because the subject has a default, withLatestFrom can emit
    // from the first request. Requests pushed while nothing subscribes are lost.
    mSelectedMeasurementRemoteIds = mPrepareReportGenerationSubject
        .withLatestFrom(mHighlightedMeasurementsSubject,
            (unit, selectedMeasurements) -> {
              List<Integer> remoteIds = new ArrayList<>();
              for (MeasurementToHighlight selectedMeasurement : selectedMeasurements) {
                remoteIds.add(selectedMeasurement.measurement.getRemoteId());
              }
              return remoteIds;
            });

    // Emits the size of each distinct selection set, for example 0 after
    // onMeasurementsSelectionCleared.
    mHighlightedMeasurementsCountObservable = mUniqueHighlightedMeasurementsObservable
        .map(measurementsSelected -> measurementsSelected.size());

    // Emits Unit only when the distinct selection becomes non-empty. Its counterpart below emits
    // only when it becomes empty, so the screen can show or hide the selection panel.
    mHasHighlightedMeasurementsObservable = ViewUtilsKt.mapToUnit(mUniqueHighlightedMeasurementsObservable
        .map(measurementsSelected -> !measurementsSelected.isEmpty())
        .filter(anyMeasurementSelected -> anyMeasurementSelected));

    mNoHighlightedMeasurementsObservable = ViewUtilsKt.mapToUnit(mUniqueHighlightedMeasurementsObservable
        .map(measurementsSelected -> measurementsSelected.isEmpty())
        .filter(noMeasurementSelected -> noMeasurementSelected));

    // Built from the raw subject, so every push re-emits, reorders included. Each switchMap drops
    // the previous settings subscription when a newer list or result-settings value arrives. Any
    // later settings emission rebuilds the list for the current selection.
    mHighlightedMeasurementDetailsObservable = mHighlightedMeasurementsSubject
        .switchMap(measurementsSelected -> resultSettingsStoreFacade
                .getObservable()
                .map(resultSettingsModel -> new Pair<>(measurementsSelected, resultSettingsModel)))
        .switchMap(x -> measurementSettingsStoreFacade
            .getObservable()
            .map(m -> new Triple<>(m, x.getFirst(), x.getSecond())))
        .map(x -> {
          List<HighlightedMeasurementDetails> details = new ArrayList<>();
          // Ordinal numbers start at 1 and follow list order: the third highlighted measurement
          // gets 3, and a duplicate entry gets its own number.
          int index = 0;
          for (MeasurementToHighlight selectedMeasurement : x.getSecond()) {
            details.add(new HighlightedMeasurementDetails(selectedMeasurement.carModel,
                new MeasurementResultWithSettings(x.getFirst(), selectedMeasurement.measurement, x.getThird()),
                index + 1));
            index++;
          }
          return details;
        });

    // Both deletion outputs are passed through unchanged: this one emits on each deletion signal,
    // and the next is the replayed success stream.
    mMeasurementDeletedObservable = mMeasurementDeletionFlow.deleteSignal;

    mDeletedMeasurementSuccessObservable = mMeasurementDeletedSuccessfullyObservable;

    // Compares the edited values with the original measurement and checks that they are valid.
    mInputChangesObservable = Observable
        .combineLatest(
            mLastMeasurementPreparedToEditSubject,
            mMeasurementPreparedToEditCurrentNormalizationSubject,
            mMeasurementPreparedToEditCurrentVehicleWeightSubject,
            mMeasurementPreparedToEditCurrentTemperatureSubject,
            mMeasurementPreparedToEditCurrentPressureSubject,
            mMeasurementPreparedToEditCurrentTireWidthSubject,
            mMeasurementPreparedToEditCurrentTireAspectRatioSubject,
            mMeasurementPreparedToEditCurrentRimDiameterSubject,
            new InputChangesCombiner(this))
        .distinctUntilChanged()
        .replay(1)
        .refCount();

    // Save rules, checked in order. A valid change that needs the hardware is blocked unless both
    // hardware and internet are connected. A non-empty name change is blocked offline. Otherwise
    // save is on if either kind of change is valid. Example: only the name changed to "Run 2",
    // internet on, hardware off. The first branch does not apply because no hardware change is
    // required, the second is skipped because internet is on, and the result is true.
    mSaveEnabledObservable = Observable
        .combineLatest(
            mLastMeasurementPreparedToEditSubject,
            mInputChangesObservable,
            mHwConnectionActiveSubject,
            mInternetConnectionActiveSubject,
            mMeasurementPreparedToEditCurrentNameSubject, (measurementDetails, inputChanges,
                hwConnected, internetConnected, name) -> {
          // An empty name never counts as a change, so clearing the name alone leaves save
          // disabled.
          boolean isNameNonEmpty = !name.isEmpty();
          // Compared with the original name through areEqual, which also works when the original
          // name is null.
          boolean nameChanged = !Intrinsics.areEqual(measurementDetails.getSecond().getName(), name);
          boolean inputValidForHwChanges = inputChanges.inputValidForHwChanges;
          boolean hwRequiredForChanges = inputChanges.hwRequiredForChanges;
          boolean saveEnabled;
          // Example: a valid temperature edit with internet on but hardware off gives false, even
          // if the name also changed to a valid value.
          if (inputValidForHwChanges && hwRequiredForChanges && (!hwConnected || !internetConnected)) {
            saveEnabled = false;
          } else if ((nameChanged && isNameNonEmpty) && !internetConnected) {
            // A changed name can only be saved with an internet connection.
            saveEnabled = false;
          } else {
            // Example: both flags true and the name unchanged gives true. A change that needs the
            // hardware but is invalid, with no name change, gives false.
            saveEnabled = (hwRequiredForChanges && inputValidForHwChanges) || (nameChanged && isNameNonEmpty);
          }
          return saveEnabled;
        }
    )
        .distinctUntilChanged();

    // Visibility and text of the hint explaining why the changes cannot be saved.
    mSaveMessageObservable = Observable
        .combineLatest(
            mLastMeasurementPreparedToEditSubject,
            mInputChangesObservable,
            mHwConnectionActiveSubject,
            mInternetConnectionActiveSubject,
            mMeasurementPreparedToEditCurrentNameSubject,
            (io.reactivex.rxjava3.functions.Function5) SaveMessageCombiner.INSTANCE)
        .distinctUntilChanged();

    mAskForRequiredDeviceAuthorizationObservable = mAskForRequiredDeviceAuthorizationSubject;
    // Each save press snapshots the current inputs. Each switchMap cancels the earlier press's
    // in-flight step when a new press arrives. A failed name change is filtered out, so the
    // hardware and update steps receive nothing for that press and this stream emits nothing for
    // it. replay(1).refCount() shares one run among the reload, failure and success streams.
    mMeasurementChangesPerformedObservable = mSavePreparedMeasurementChangesSubject
        .map(x -> this.getUpdateMeasurementDetails())
        .switchMap(new MeasurementNameUpdater(this))
        .filter(changeSucceeded -> changeSucceeded.nameChangeSucceeded)
        .switchMap(new HwUpdatePerformer(this))
        .switchMap(new UpdateMeasurementFunction(this))
        .doOnDispose(() -> {
          // Runs when the last subscriber disposes under refCount. It cancels an update procedure
          // still in progress, so that procedure does not keep running with no one to receive its
          // result.
          if (mLastUpdateMeasurementProcedureHandle != null) {
            mLastUpdateMeasurementProcedureHandle.cancel();
          }

          // Cleared after cancelling, so a later dispose does not cancel the same handle again.
          mLastUpdateMeasurementProcedureHandle = null;
        })
        .map(x -> ((UpdateMeasurementViaHwResult) x).changeViaHwSucceeded)
        .replay(1)
        .refCount();

    // Reload triggers for the chosen car are merged here. The immediate Unit loads once on
    // selection, then each deletion success and each successful change (true only) loads again.
    // Each trigger is mapped back to the same car. switchMap drops the triggers of the previous
    // car when a new one is chosen. Subscribing here also subscribes the changes pipeline.
    mGotResultModelsObservable = mFetchMeasurementsSubject
        .switchMap(car -> Observable
            .<Object>merge(Observable.just(Unit.INSTANCE),
                mMeasurementDeletedSuccessfullyObservable,
                mMeasurementChangesPerformedObservable.filter(x2 -> x2))
            .map(x -> car))
        .switchMap(x -> {
          // An empty Optional becomes a null car, and null is passed to getCarResults as the id.
          CarModel carModel = x.orElse(null);
          return mMeasurementResultStoreFacade.getCarResults(
              carModel != null ? carModel.getRemoteId() : null);
        })
        .replay(1)
        .refCount();

    // Emits Unit for each empty result list. The details stream filters empty lists out and keeps
    // its last value, so this is the screen's only signal that the list became empty.
    mNoResultModelsObservable = ViewUtilsKt.mapToUnit(mGotResultModelsObservable
        .filter(resultModels -> resultModels.isEmpty()));

    // Marks which results are highlighted and whether further results can still be selected.
    mMeasurementDetailsObservable = Observable
        .combineLatest(
            mUniqueHighlightedMeasurementsObservable,
            mGotResultModelsObservable
                .filter(resultModels -> !resultModels.isEmpty())
                .switchMap(resultModels -> resultSettingsStoreFacade
                    .getObservable()
                    .map(resultSettingsModel -> new Pair<>(resultModels, resultSettingsModel)))
                .switchMap(pair -> measurementSettingsStoreFacade
                    .getObservable()
                    .map(m -> new MeasurementsContext(pair.getFirst(), m, pair.getSecond()))),
            (io.reactivex.rxjava3.functions.BiFunction) MeasurementDetailsCombiner.INSTANCE)
        .distinctUntilChanged();
    // Progress and visibility subjects are exposed as plain observables, so readers cannot push
    // into them.
    mUpdateViaHwProgressObservable = mUpdateViaHwProgressSubject;
    // The failure and success streams split the shared changes result: false becomes a failure
    // Unit and true a success Unit.
    mMeasurementChangesFailedObservable = ViewUtilsKt.mapToUnit(mMeasurementChangesPerformedObservable
        .filter(result -> !result));

    mMeasurementChangesSucceededObservable = ViewUtilsKt.mapToUnit(mMeasurementChangesPerformedObservable
        .filter(result -> result));
    mSelectedMeasurementsVisibilityObservable = mSelectedMeasurementsVisibilitySubject;
  }

  public final UpdateMeasurementDetails getUpdateMeasurementDetails() {
    // Requires mLastMeasurementPreparedToEditSubject to hold a value; otherwise getValue() returns
    // null and this line throws.
    CarModel carModel = mLastMeasurementPreparedToEditSubject.getValue().getFirst();
    MeasurementResultModel originalModel = mLastMeasurementPreparedToEditSubject.getValue().getSecond();
    // The name subject must hold a value too, because a null name is rejected by the
    // UpdateMeasurementDetails constructor check.
    String updatedName = mMeasurementPreparedToEditCurrentNameSubject.getValue();
    Optional<Integer> optionalUpdateNormalization = mMeasurementPreparedToEditCurrentNormalizationSubject.getValue();
    // Text that does not parse maps to null, and Optional.map turns a null result into
    // Optional.empty, so it counts as unchanged. For example, "12,5" gives null from
    // toFloatOrNull, so the original pressure is kept.
    Optional<Float> optionalUpdatePressure = mMeasurementPreparedToEditCurrentPressureSubject.getValue()
        .map(StringsKt::toFloatOrNull);
    Optional<Float> optionalUpdateRimDiameter = mMeasurementPreparedToEditCurrentRimDiameterSubject.getValue()
        .map(StringsKt::toFloatOrNull);
    Optional<Float> optionalUpdateTemperature = mMeasurementPreparedToEditCurrentTemperatureSubject.getValue()
        .map(StringsKt::toFloatOrNull);
    // Whole-number fields use toIntOrNull, so "205.5" as a tire width parses to null and leaves
    // the width unchanged.
    Optional<Integer> optionalUpdateTireAspectRatio = mMeasurementPreparedToEditCurrentTireAspectRatioSubject.getValue()
        .map(StringsKt::toIntOrNull);
    Optional<Integer> optionalUpdateTireWidth = mMeasurementPreparedToEditCurrentTireWidthSubject.getValue()
        .map(StringsKt::toIntOrNull);
    Optional<Integer> optionalUpdateVehicleWeight = mMeasurementPreparedToEditCurrentVehicleWeightSubject.getValue()
        .map(StringsKt::toIntOrNull);
    return new UpdateMeasurementDetails(carModel,
        originalModel,
        updatedName,
        optionalUpdateNormalization,
        optionalUpdatePressure,
        optionalUpdateRimDiameter,
        optionalUpdateTemperature,
        optionalUpdateTireAspectRatio,
        optionalUpdateTireWidth,
        optionalUpdateVehicleWeight);
  }

  // The names the screens read the streams under.
  public final BehaviorSubject<List<MeasurementToHighlight>> getHighlightedMeasurementsSubject() { return mHighlightedMeasurementsSubject; }

  /**
   * The count, visibility and detail getters below return the fields built in the constructor, so
   * every caller shares the same replayed streams.
   */
  public final Observable<Integer> getMeasurementsSelectedCountObservable() { return mHighlightedMeasurementsCountObservable; }

  public final Observable<Unit> getMeasurementsSelectedVisibleObservable() { return mHasHighlightedMeasurementsObservable; }

  public final Observable<Unit> getMeasurementsSelectedGoneObservable() { return mNoHighlightedMeasurementsObservable; }

  public final Observable<List<HighlightedMeasurementDetails>> getSelectedMeasurementsObservable() { return mHighlightedMeasurementDetailsObservable; }

  public final Observable<Integer> getSelectedMeasurementsVisibilityObservable() { return mSelectedMeasurementsVisibilityObservable; }

  public final PublishSubject<Unit> getPrepareReportGenerationSubject() { return mPrepareReportGenerationSubject; }

  public final Observable<List<Integer>> getSelectedMeasurementRemoteIds() { return mSelectedMeasurementRemoteIds; }

  public final BehaviorSubject<Pair<CarModel, MeasurementResultModel>> getLastMeasurementPreparedToEditSubject() { return mLastMeasurementPreparedToEditSubject; }

  public final BehaviorSubject<String> getMeasurementPreparedToEditCurrentNameSubject() { return mMeasurementPreparedToEditCurrentNameSubject; }

  public final BehaviorSubject<Optional<Integer>> getMeasurementPreparedToEditCurrentNormalizationSubject() { return mMeasurementPreparedToEditCurrentNormalizationSubject; }

  public final BehaviorSubject<Optional<String>> getMeasurementPreparedToEditCurrentPressureSubject() { return mMeasurementPreparedToEditCurrentPressureSubject; }

  public final BehaviorSubject<Optional<String>> getMeasurementPreparedToEditCurrentRimDiameterSubject() { return mMeasurementPreparedToEditCurrentRimDiameterSubject; }

  public final BehaviorSubject<Optional<String>> getMeasurementPreparedToEditCurrentTemperatureSubject() { return mMeasurementPreparedToEditCurrentTemperatureSubject; }

  public final BehaviorSubject<Optional<String>> getMeasurementPreparedToEditCurrentTireAspectRatioSubject() { return mMeasurementPreparedToEditCurrentTireAspectRatioSubject; }

  public final BehaviorSubject<Optional<String>> getMeasurementPreparedToEditCurrentTireWidthSubject() { return mMeasurementPreparedToEditCurrentTireWidthSubject; }

  public final BehaviorSubject<Optional<String>> getMeasurementPreparedToEditCurrentVehicleWeightSubject() { return mMeasurementPreparedToEditCurrentVehicleWeightSubject; }

  /** Leaving the results (the drawer's home) drops the measurements chosen for comparison. */
  public final void onMeasurementsSelectionCleared() {
    // Replaces the selection with an empty list. If the selection was already empty, the distinct
    // stream suppresses the repeat, so no extra count or gone signal is emitted.
    mHighlightedMeasurementsSubject.onNext(Collections.emptyList());
  }

  /** A measurement removed from the comparison (the bottom sheet's swipe, or unselected in the list). */
  public final void onMeasurementDeselected(CarModel carModel, MeasurementResultModel measurement) {
    // Copies before removing, because distinctUntilChanged keeps the previously emitted list to
    // compare against. Changing it in place would make old and new look equal.
    List<MeasurementToHighlight> remaining = new ArrayList<>(mHighlightedMeasurementsSubject.getValue());
    // Removes only the first entry equal in both car and measurement, so one duplicate stays. If
    // no entry matches, the unchanged copy is still pushed and the distinct stream drops it.
    remaining.remove(new MeasurementToHighlight(carModel, measurement));
    mHighlightedMeasurementsSubject.onNext(remaining);
  }

  /**
   * Failures come from the deletion manager's own signal; this view model does not handle them.
   */
  public final Observable<Unit> getMeasurementDeletionFailedObservable() { return mMeasurementDeletionFlow.failureSignal; }

  /** Deletes a measurement on the backend, then locally. */
  public final void deleteMeasurement(MeasurementResultModel measurement) {
    // Only starts the deletion. Success arrives through deleteSuccessSignal, which also triggers a
    // reload in mGotResultModelsObservable.
    mMeasurementDeletionFlow.deleteSubject.onNext(measurement);
  }

  public final void setMeasurementToHighlight(CarModel carModel, MeasurementResultModel measurement) {
    // The measurement must be non-null, while the car may be null.
    Intrinsics.checkParameterIsNotNull(measurement, "measurement");
    // Appends without checking for duplicates. Adding a measurement that is already highlighted
    // grows the list, but the distinct set, and with it the count, stays the same.
    List<MeasurementToHighlight> selectedMeasurementsList = mHighlightedMeasurementsSubject
        .getValue();
    mHighlightedMeasurementsSubject.onNext(CollectionsKt
        .plus(selectedMeasurementsList,
            new MeasurementToHighlight(carModel, measurement)));
  }

  /**
   * Bundles the non-empty result list with both settings models as the second input of
   * MeasurementDetailsCombiner. It defines no equals, so two contexts with equal contents still
   * count as different.
   */
  public static final class MeasurementsContext {
    public final List<MeasurementResultModel> measurementResults;
    public final MeasurementSettingsModel measurementSettings;
    public final ResultSettingsModel resultSettings;

    public MeasurementsContext(List<? extends MeasurementResultModel> measurementResults, MeasurementSettingsModel measurementSettings, ResultSettingsModel resultSettings) {
      Intrinsics.checkParameterIsNotNull(measurementResults, "measurementResults");
      Intrinsics.checkParameterIsNotNull(measurementSettings, "measurementSettings");
      Intrinsics.checkParameterIsNotNull(resultSettings, "resultSettings");
      // The unchecked cast from the wildcard list type only changes the static type; the same list
      // object is stored.
      this.measurementResults = (List<MeasurementResultModel>) measurementResults;
      this.measurementSettings = measurementSettings;
      this.resultSettings = resultSettings;
    }
  }

  /**
   * Its equals covers all three fields, so the list-level distinctUntilChanged on
   * mMeasurementDetailsObservable drops a recomputed list whose items match the last one. The
   * constructor takes selected before selectable, unlike the field order.
   */
  public static final class MeasurementDetails {
    public final MeasurementResultWithSettings measurementResultWithSettings;
    public final boolean selectable;
    public final boolean selected;

    public MeasurementDetails(MeasurementResultWithSettings measurementResultWithSettings, boolean selected, boolean selectable) {
      Intrinsics.checkParameterIsNotNull(measurementResultWithSettings, "measurementResultWithSettings");
      this.measurementResultWithSettings = measurementResultWithSettings;
      this.selected = selected;
      this.selectable = selectable;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof MeasurementDetails) {
          MeasurementDetails that = (MeasurementDetails) other;
          if (Intrinsics.areEqual(this.measurementResultWithSettings, that.measurementResultWithSettings)) {
            if (this.selected == that.selected && this.selectable == that.selectable) {
              return true;
            }

            return false;
          }

          return false;
        }

        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-based mixing. For example, hash 10, selected true and selectable false gives
      // (10*31+1)*31+0 = 9641.
      int result = ((this.measurementResultWithSettings.hashCode() * 31 + (this.selected ? 1 : 0)) * 31) + (this.selectable ? 1 : 0);
      return result;
    }

    @Override
    public String toString() {
      return "MeasurementDetails(measurementResultWithSettings=" + this.measurementResultWithSettings + ", selected=" + this.selected + ", selectable=" + this.selectable + ")";
    }
  }

  /**
   * Equality over car and measurement is what onMeasurementDeselected's remove and the HashSet
   * comparison of selections depend on. hashCode matches equals, and a null car counts as hash 0.
   */
  public static final class MeasurementToHighlight {
    public final CarModel carModel;
    public final MeasurementResultModel measurement;

    public MeasurementToHighlight(CarModel carModel, MeasurementResultModel measurement) {
      Intrinsics.checkParameterIsNotNull(measurement, "measurement");
      this.carModel = carModel;
      this.measurement = measurement;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof MeasurementToHighlight) {
          MeasurementToHighlight that = (MeasurementToHighlight) other;
          if (Intrinsics.areEqual(this.carModel, that.carModel) && Intrinsics.areEqual(this.measurement, that.measurement)) {
            return true;
          }

          return false;
        }

        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      CarModel carModel = this.carModel;
      int result = (carModel != null ? carModel.hashCode() : 0) * 31;
      // Example: a car hash of 7 and a measurement hash of 100 give 7*31+100 = 317. With a null
      // car it is just 100.
      return this.measurement.hashCode() + result;
    }

    @Override
    public String toString() {
      return "MeasurementToHighlight(carModel=" + this.carModel + ", measurement=" + this.measurement + ")";
    }
  }

  /**
   * The ordinal is part of equality, so the same measurement at a different position is a
   * different value.
   */
  public static final class HighlightedMeasurementDetails {
    public final CarModel carModel;
    public final int ordinalNumber;
    public final MeasurementResultWithSettings measurementResultWithSettings;

    public HighlightedMeasurementDetails(CarModel carModel, MeasurementResultWithSettings measurementResultWithSettings, int ordinalNumber) {
      Intrinsics.checkParameterIsNotNull(measurementResultWithSettings, "measurementResultWithSettings");
      this.carModel = carModel;
      this.measurementResultWithSettings = measurementResultWithSettings;
      this.ordinalNumber = ordinalNumber;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof HighlightedMeasurementDetails) {
          HighlightedMeasurementDetails that = (HighlightedMeasurementDetails) other;
          if (Intrinsics.areEqual(this.carModel, that.carModel) && Intrinsics.areEqual(this.measurementResultWithSettings, that.measurementResultWithSettings) && this.ordinalNumber == that.ordinalNumber) {
            return true;
          }

          return false;
        }

        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      CarModel carModel = this.carModel;
      int result = (carModel != null ? carModel.hashCode() : 0) * 31;
      // Combines the car hash (0 when null), then the result hash, then the ordinal, each step
      // multiplied by 31.
      result = ((result + this.measurementResultWithSettings.hashCode()) * 31) + this.ordinalNumber;
      return result;
    }

    @Override
    public String toString() {
      return "HighlightedMeasurementDetails(carModel=" + this.carModel + ", measurementResultWithSettings=" + this.measurementResultWithSettings + ", ordinalNumber=" + this.ordinalNumber + ")";
    }
  }

  /**
   * An immutable snapshot of one save press, carried through the name, hardware and update steps.
   * It has no equals, so comparisons use identity.
   */
  public static final class UpdateMeasurementDetails {
    public final CarModel carModel;
    public final MeasurementResultModel originalModel;
    public final Optional<Integer> optionalUpdateNormalization;
    public final Optional<Float> optionalUpdatePressure;
    public final Optional<Float> optionalUpdateRimDiameter;
    public final Optional<Float> optionalUpdateTemperature;
    public final Optional<Integer> optionalUpdateTireAspectRatio;
    public final Optional<Integer> optionalUpdateTireWidth;
    public final Optional<Integer> optionalUpdateVehicleWeight;
    public final String updatedName;

    // Changes that have to be performed via the hardware; the pressure is not taken into account.
    public final boolean hasChanges() {
      // orElse(original) makes an empty Optional compare the original with itself, so an untouched
      // field is never a change. Entering the same number as before is not a change either.
      boolean normalizationChanged = !Intrinsics.areEqual(originalModel.getNormalization(),
          optionalUpdateNormalization.orElse(originalModel.getNormalization()));
      boolean vehicleWeightChanged = !Intrinsics.areEqual(originalModel.getCarMassKg(),
          optionalUpdateVehicleWeight.orElse(originalModel.getCarMassKg()));
      boolean temperatureChanged = !Intrinsics.areEqual(originalModel.getTemperatureC(),
          optionalUpdateTemperature.orElse(originalModel.getTemperatureC()));
      boolean tireWidthChanged = !Intrinsics.areEqual(originalModel.getWheelWidthMm(),
          optionalUpdateTireWidth.orElse(originalModel.getWheelWidthMm()));
      boolean tireAspectRatioChanged = !Intrinsics.areEqual(originalModel.getWheelAspectRatio(),
          optionalUpdateTireAspectRatio.orElse(originalModel.getWheelAspectRatio()));
      Float wheelRimDiameterInches = originalModel.getWheelRimDiameterInches();
      // If the original has no rim diameter (null), no edit counts as a rim change. For example,
      // entering "17" there leaves this false.
      boolean rimDiameterChanged = wheelRimDiameterInches != null
          && !Intrinsics.areEqual(wheelRimDiameterInches,
              optionalUpdateRimDiameter.orElse(wheelRimDiameterInches));
      return (normalizationChanged || vehicleWeightChanged || temperatureChanged
          || tireWidthChanged || tireAspectRatioChanged || rimDiameterChanged);
     }

    public UpdateMeasurementDetails(CarModel carModel, MeasurementResultModel originalModel, String updatedName, Optional<Integer> optionalUpdateNormalization, Optional<Float> optionalUpdatePressure, Optional<Float> optionalUpdateRimDiameter, Optional<Float> optionalUpdateTemperature, Optional<Integer> optionalUpdateTireAspectRatio, Optional<Integer> optionalUpdateTireWidth, Optional<Integer> optionalUpdateVehicleWeight) {
      Intrinsics.checkParameterIsNotNull(originalModel, "originalModel");
      Intrinsics.checkParameterIsNotNull(updatedName, "updatedName");
      Intrinsics.checkParameterIsNotNull(optionalUpdateNormalization, "optionalUpdateNormalization");
      Intrinsics.checkParameterIsNotNull(optionalUpdatePressure, "optionalUpdatePressure");
      Intrinsics.checkParameterIsNotNull(optionalUpdateRimDiameter, "optionalUpdateRimDiameter");
      Intrinsics.checkParameterIsNotNull(optionalUpdateTemperature, "optionalUpdateTemperature");
      Intrinsics.checkParameterIsNotNull(optionalUpdateTireAspectRatio, "optionalUpdateTireAspectRatio");
      Intrinsics.checkParameterIsNotNull(optionalUpdateTireWidth, "optionalUpdateTireWidth");
      Intrinsics.checkParameterIsNotNull(optionalUpdateVehicleWeight, "optionalUpdateVehicleWeight");
      this.carModel = carModel;
      this.originalModel = originalModel;
      this.updatedName = updatedName;
      this.optionalUpdateNormalization = optionalUpdateNormalization;
      this.optionalUpdatePressure = optionalUpdatePressure;
      this.optionalUpdateRimDiameter = optionalUpdateRimDiameter;
      this.optionalUpdateTemperature = optionalUpdateTemperature;
      this.optionalUpdateTireAspectRatio = optionalUpdateTireAspectRatio;
      this.optionalUpdateTireWidth = optionalUpdateTireWidth;
      this.optionalUpdateVehicleWeight = optionalUpdateVehicleWeight;
    }
  }

  /**
   * Passes the snapshot on from the name step, so the later steps work on the same values.
   * nameChangeSucceeded decides whether the pipeline continues.
   */
  public static final class UpdateMeasurementNameResult {
    public final boolean nameChangeSucceeded;
    public final UpdateMeasurementDetails updateDetails;

    public UpdateMeasurementNameResult(boolean nameChangeSucceeded, UpdateMeasurementDetails updateDetails) {
      Intrinsics.checkParameterIsNotNull(updateDetails, "updateDetails");
      this.nameChangeSucceeded = nameChangeSucceeded;
      this.updateDetails = updateDetails;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof UpdateMeasurementNameResult) {
          UpdateMeasurementNameResult that = (UpdateMeasurementNameResult) other;
          if (this.nameChangeSucceeded == that.nameChangeSucceeded && Intrinsics.areEqual(this.updateDetails, that.updateDetails)) {
            return true;
          }

          return false;
        }

        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int succeeded = this.nameChangeSucceeded ? 1 : 0;
      int result = succeeded * 31;
      // The succeeded flag times 31 plus the snapshot hash. Since the snapshot has no hashCode of
      // its own, this is its identity hash.
      return result + this.updateDetails.hashCode();
    }

    @Override
    public String toString() {
      return "UpdateMeasurementNameResult(nameChangeSucceeded=" + this.nameChangeSucceeded + ", updateDetails=" + this.updateDetails + ")";
    }
  }

  public static final class UpdateMeasurementViaHwResult {
    public final boolean changeViaHwSucceeded;
    public final MeasurementController.MeasurementData measurementData;
    public final String failureCause;

    // Flags 2 and 4 in defaultsMask leave measurementData and failureCause null.
    public UpdateMeasurementViaHwResult(boolean changeViaHwSucceeded, MeasurementController.MeasurementData measurementData, String failureCause, int defaultsMask) {
      // Only bits 2 and 4 are read. For example, mask 6 clears both fields, mask 0 keeps both as
      // passed, and bit 1 has no effect.
      MeasurementController.MeasurementData data = (defaultsMask & 2) != 0 ? null : measurementData;
      String cause = (defaultsMask & 4) != 0 ? null : failureCause;
      this.changeViaHwSucceeded = changeViaHwSucceeded;
      this.measurementData = data;
      this.failureCause = cause;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof UpdateMeasurementViaHwResult) {
          UpdateMeasurementViaHwResult that = (UpdateMeasurementViaHwResult) other;
          if (this.changeViaHwSucceeded == that.changeViaHwSucceeded && Intrinsics.areEqual(this.measurementData, that.measurementData) && Intrinsics.areEqual(this.failureCause, that.failureCause)) {
            return true;
          }

          return false;
        }

        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int succeeded = this.changeViaHwSucceeded ? 1 : 0;
      int result = succeeded * 31;
      MeasurementController.MeasurementData data = this.measurementData;
      // Null fields hash as 0, matching the null-safe areEqual checks in equals.
      result = (result + (data != null ? data.hashCode() : 0)) * 31;
      String cause = this.failureCause;
      return result + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "UpdateMeasurementViaHwResult(changeViaHwSucceeded=" + this.changeViaHwSucceeded + ", measurementData=" + this.measurementData + ", failureCause=" + this.failureCause + ")";
    }
  }

  /**
   * Output of InputChangesCombiner, read by the save-enabled rules. With no equals, the
   * distinctUntilChanged on mInputChangesObservable compares by identity, so a new instance with
   * the same flags still passes through.
   */
  public static final class InputChanges {
    public final boolean hwRequiredForChanges;
    public final boolean inputValidForHwChanges;

    public InputChanges(boolean hwRequiredForChanges, boolean inputValidForHwChanges) {
      this.hwRequiredForChanges = hwRequiredForChanges;
      this.inputValidForHwChanges = inputValidForHwChanges;
    }
  }
}
