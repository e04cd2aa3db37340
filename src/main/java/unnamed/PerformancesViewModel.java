/*
 * Builds the reactive streams that a performance-results screen reads. Callers push a car, or an
 * empty Optional, into carModelSubject and the current highlight list into
 * highlightedPerformancesSubject. From these the constructor derives the filtered results stream,
 * a no-results signal and a list of details, each pairing one result with the latest measurement
 * settings and a selected flag. gotResultModels and uniqueHighlightedPerformances are shared
 * through replay(1).refCount(), so noResults and performanceDetails reuse one upstream
 * subscription, and late subscribers get the latest value while that subscription is alive. Three
 * nested value classes carry the combined data, with field-wise equality.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultModel;

public final class PerformancesViewModel extends BaseViewModel {
    public final PerformanceResultStoreFacade performanceResultStoreFacade;
    /**
     * A PublishSubject keeps no value, so a car pushed before anything subscribes downstream is
     * lost.
     */
    public final PublishSubject<Optional<CarModel>> carModelSubject;
    /**
     * Starts with an empty list, so uniqueHighlightedPerformances emits at once and
     * performanceDetails waits only on results and settings.
     */
    public final BehaviorSubject<List<PerformanceResultModel>> highlightedPerformancesSubject;
    public final Observable<List<PerformanceResultModel>> uniqueHighlightedPerformances;
    public final Observable<List<PerformanceResultModel>> gotResultModels;
    public final Observable<Unit> noResults;
    public final Observable<List<PerformanceDetails>> performanceDetails;

    /**
     * One row of performanceDetails: a result together with its settings, and whether it is in the
     * highlighted set.
     */
    public static final class PerformanceDetails {
        public final PerformanceResultWithSettings performanceResultWithSettings;
        public final boolean selected;

        public PerformanceDetails(PerformanceResultWithSettings performanceResultWithSettings, boolean selected) {
            Intrinsics.checkNotNullParameter(performanceResultWithSettings, "performanceResultWithSettings");
            this.performanceResultWithSettings = performanceResultWithSettings;
            this.selected = selected;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PerformanceDetails)) {
                return false;
            }
            PerformanceDetails performanceDetails = (PerformanceDetails) obj;
            if (!Intrinsics.areEqual(this.performanceResultWithSettings, performanceDetails.performanceResultWithSettings)) {
                return false;
            }
            return this.selected == performanceDetails.selected;
        }

        @Override
        public int hashCode() {
            // Hash is 31 times the pair's hash plus 1 when selected and 0 when not; a pair hashing
            // to 10 gives 311 when selected and 310 when not.
            int hashCode = this.performanceResultWithSettings.hashCode() * 31;
            boolean z = this.selected;
            if (z) {
                z = true;
            }
            return hashCode + (z ? 1 : 0);
        }

        @Override
        public String toString() {
            return "PerformanceDetails(performanceResultWithSettings=" + this.performanceResultWithSettings + ", selected=" + this.selected + ')';
        }
    }

    /**
     * Holds one results list with the settings value that was current when it was built; a new one
     * is made for each settings emission.
     */
    public static final class PerformancesContext {
        public final MeasurementSettingsModel measurementSettings;
        public final List<PerformanceResultModel> performanceResults;

        public PerformancesContext(MeasurementSettingsModel measurementSettingsModel, List<? extends PerformanceResultModel> performanceResultModels) {
            Intrinsics.checkNotNullParameter(measurementSettingsModel, "measurementSettings");
            Intrinsics.checkNotNullParameter(performanceResultModels, "performanceResults");
            this.measurementSettings = measurementSettingsModel;
            // The unchecked cast only changes the declared element type; the same list reference
            // is stored.
            this.performanceResults = (List<PerformanceResultModel>) performanceResultModels;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PerformancesContext)) {
                return false;
            }
            PerformancesContext performancesContext = (PerformancesContext) obj;
            if (!Intrinsics.areEqual(this.measurementSettings, performancesContext.measurementSettings)) {
                return false;
            }
            // List equality compares elements in order, so the same results in a different order
            // make a different context.
            return Intrinsics.areEqual(this.performanceResults, performancesContext.performanceResults);
        }

        @Override
        public int hashCode() {
            return (this.measurementSettings.hashCode() * 31) + this.performanceResults.hashCode();
        }

        @Override
        public String toString() {
            return "PerformancesContext(measurementSettings=" + this.measurementSettings + ", performanceResults=" + this.performanceResults + ')';
        }
    }

    /**
     * Pairs one result with the settings it is shown under; equality uses both fields, and the
     * hash is 31 times the settings hash plus the result hash.
     */
    public static final class PerformanceResultWithSettings {
        public final MeasurementSettingsModel measurementSettings;
        public final PerformanceResultModel performanceResult;

        public PerformanceResultWithSettings(MeasurementSettingsModel measurementSettingsModel, PerformanceResultModel performanceResultModel) {
            Intrinsics.checkNotNullParameter(measurementSettingsModel, "measurementSettings");
            Intrinsics.checkNotNullParameter(performanceResultModel, "performanceResult");
            this.measurementSettings = measurementSettingsModel;
            this.performanceResult = performanceResultModel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PerformanceResultWithSettings)) {
                return false;
            }
            PerformanceResultWithSettings performanceResultWithSettings = (PerformanceResultWithSettings) obj;
            if (!Intrinsics.areEqual(this.measurementSettings, performanceResultWithSettings.measurementSettings)) {
                return false;
            }
            return Intrinsics.areEqual(this.performanceResult, performanceResultWithSettings.performanceResult);
        }

        @Override
        public int hashCode() {
            return (this.measurementSettings.hashCode() * 31) + this.performanceResult.hashCode();
        }

        @Override
        public String toString() {
            return "PerformanceResultWithSettings(measurementSettings=" + this.measurementSettings + ", performanceResult=" + this.performanceResult + ')';
        }
    }

    /**
     * Wires all streams once; nothing subscribes here, so no store or settings work starts until a
     * caller subscribes to one of the exposed observables.
     */
    public PerformancesViewModel(
            MeasurementSettingsStoreFacade measurementSettingsStoreFacade,
            PerformanceResultClassifier performanceModelTranslator,
            PerformanceResultStoreFacade mPerformanceResultStoreFacade) {
        Intrinsics.checkNotNullParameter(measurementSettingsStoreFacade, "measurementSettingsStoreFacade");
        Intrinsics.checkNotNullParameter(performanceModelTranslator, "performanceModelTranslator");
        Intrinsics.checkNotNullParameter(mPerformanceResultStoreFacade, "mPerformanceResultStoreFacade");
        // Only the results facade is kept as a field; the settings facade and classifier are
        // captured by the lambdas below.
        this.performanceResultStoreFacade = mPerformanceResultStoreFacade;
        PublishSubject<Optional<CarModel>> fetchSubject = PublishSubject.create();
        this.carModelSubject = fetchSubject;
        BehaviorSubject<List<PerformanceResultModel>> mutableSignal = BehaviorSubject.createDefault(Collections.emptyList());
        this.highlightedPerformancesSubject = mutableSignal;
        // Two highlighted lists with the same set of elements count as unchanged, so reordering or
        // repeating results does not emit. The latest value is replayed to new subscribers.
        Observable<List<PerformanceResultModel>> mUniqueHighlightedPerformancesObservable = mutableSignal
                .distinctUntilChanged((some, other) -> HighlightedPerformancesComparator.INSTANCE.areEquivalent(some, other))
                .replay(1).refCount();
        this.uniqueHighlightedPerformances = mUniqueHighlightedPerformancesObservable;
        // Each new car value replaces the previous results source. Only results the classifier can
        // translate are kept.
        Observable<List<PerformanceResultModel>> mGotResultModelsObservable = fetchSubject
                .switchMap(optionalCarModel -> mPerformanceResultStoreFacade.getCarResultsObservable(optionalCarModel.orElse(null)))
                .map(resultModels -> (List<PerformanceResultModel>) PerformanceResultFilter.filterResults(performanceModelTranslator, resultModels))
                .replay(1).refCount();
        // An empty Optional reaches getCarResultsObservable as null, and switchMap drops the
        // previous car's results stream when a new car arrives.
        this.gotResultModels = mGotResultModelsObservable;
        // Emits a bare signal for an empty result list.
        this.noResults = mGotResultModelsObservable.filter(List::isEmpty).map(resultModels -> Unit.INSTANCE);
        // Pairs the latest highlighted set with the latest results and settings. Empty result lists
        // are dropped before the pairing (noResults covers them); repeats are suppressed.
        this.performanceDetails = Observable.combineLatest(
                this.uniqueHighlightedPerformances,
                mGotResultModelsObservable.filter(resultModels -> !resultModels.isEmpty())
                        .switchMap(resultModels -> measurementSettingsStoreFacade.getObservable()
                                .map(measurementSettingsModel -> new PerformancesContext(measurementSettingsModel, resultModels))),
                (performancesToHighlight, performancesContext) -> {
                    // Builds one row per result in the context's order, e.g. results [A, B, C]
                    // with highlights [B] give the flags false, true, false.
                    List<PerformanceDetails> details = new ArrayList<>();
                    for (PerformanceResultModel resultModel : performancesContext.performanceResults) {
                        details.add(new PerformanceDetails(
                                new PerformanceResultWithSettings(performancesContext.measurementSettings, resultModel),
                                performancesToHighlight.contains(resultModel)));
                    }
                    // Each call returns a new list; the distinctUntilChanged after it compares
                    // lists element by element, so an emission that leaves every row equal is
                    // dropped.
                    return details;
                }).distinctUntilChanged();
    }
}
