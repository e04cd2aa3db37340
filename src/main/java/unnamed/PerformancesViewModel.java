package unnamed;

import java.util.List;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultModel;

/**
 * Builds the screen's streams from the selected car and the list of highlighted results.
 */
public final class PerformancesViewModel extends BaseViewModel {
    public final CarStore performanceResultStoreFacade;
    public final EventSubject<OptionalValue<CarModel>> carModelSubject;
    public final MutableSignal<List<PerformanceResultModel>> highlightedPerformancesSubject;
    public final Observable<List<PerformanceResultModel>> uniqueHighlightedPerformances;
    public final Observable<List<PerformanceResultModel>> gotResultModels;
    public final Observable<Unit> noResults;
    public final Observable<List<PerformanceDetails>> performanceDetails;

    public static final class PerformanceDetails {
        public final PerformanceResultWithSettings performanceResultWithSettings;
        public final boolean selected;

        /**
         * Per the check message at the end of the constructor, selected is true when the
         * highlighted list contains this result.
         */
        public PerformanceDetails(PerformanceResultWithSettings performanceResultWithSettings, boolean selected) {
            Intrinsics.e(performanceResultWithSettings, "performanceResultWithSettings");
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
            if (!Intrinsics.a(this.performanceResultWithSettings, performanceDetails.performanceResultWithSettings)) {
                return false;
            }
            return this.selected == performanceDetails.selected;
        }

        @Override
        public int hashCode() {
            // Uses 31 times the pair's hash plus 1 when selected, matching equals over both
            // fields. Example: pair hash 7 and selected gives 218.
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

    public static final class PerformancesContext {
        public final MeasurementSettingsModel measurementSettings;
        public final List<PerformanceResultModel> performanceResults;

        /**
         * Keeps the caller's list reference rather than a copy, so equality and hash follow that
         * list's current contents.
         */
        public PerformancesContext(MeasurementSettingsModel measurementSettingsModel, List<? extends PerformanceResultModel> performanceResultModels) {
            Intrinsics.e(measurementSettingsModel, "measurementSettings");
            Intrinsics.e(performanceResultModels, "performanceResults");
            this.measurementSettings = measurementSettingsModel;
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
            if (!Intrinsics.a(this.measurementSettings, performancesContext.measurementSettings)) {
                return false;
            }
            return Intrinsics.a(this.performanceResults, performancesContext.performanceResults);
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

    public static final class PerformanceResultWithSettings {
        public final MeasurementSettingsModel measurementSettings;
        public final PerformanceResultModel performanceResult;

        public PerformanceResultWithSettings(MeasurementSettingsModel measurementSettingsModel, PerformanceResultModel performanceResultModel) {
            Intrinsics.e(measurementSettingsModel, "measurementSettings");
            Intrinsics.e(performanceResultModel, "performanceResult");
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
            if (!Intrinsics.a(this.measurementSettings, performanceResultWithSettings.measurementSettings)) {
                return false;
            }
            return Intrinsics.a(this.performanceResult, performanceResultWithSettings.performanceResult);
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

    public PerformancesViewModel(
            TrackStore2 measurementSettingsStoreFacade,
            PerformanceResultClassifier performanceModelTranslator,
            CarStore mPerformanceResultStoreFacade) {
        Intrinsics.e(measurementSettingsStoreFacade, "measurementSettingsStoreFacade");
        Intrinsics.e(performanceModelTranslator, "performanceModelTranslator");
        Intrinsics.e(mPerformanceResultStoreFacade, "mPerformanceResultStoreFacade");
        this.performanceResultStoreFacade = mPerformanceResultStoreFacade;
        EventSubject<OptionalValue<CarModel>> fetchSubject = new EventSubject<>();
        this.carModelSubject = fetchSubject;

        // Seeded with the empty list, so the highlighted input starts with a value.
        MutableSignal<List<PerformanceResultModel>> mutableSignal = new MutableSignal<>(EmptyItemList.INSTANCE);
        this.highlightedPerformancesSubject = mutableSignal;

        // The check message records the rule: two highlighted lists with the same set of elements
        // count as unchanged, so reordering or repeating results does not emit. Per that message,
        // the latest value is replayed to new subscribers while the subscription count stays above
        // zero.
        Object obj = new DistinctUntilChangedObservable<>(mutableSignal, RxFunctions.IDENTITY, HighlightedPerformancesComparator.INSTANCE)
                .E(1);
        Observable<List<PerformanceResultModel>> mUniqueHighlightedPerformancesObservable = new RefCountReplayObservable<List<PerformanceResultModel>>((ConnectableObservable<List<PerformanceResultModel>>)obj);
        Intrinsics.d(mUniqueHighlightedPerformancesObservable,
                "mHighlightedPerformancesSubject.distinctUntilChanged { someHighlightedPerformances, otherHighlightedPerformances ->\n                someHighlightedPerformances.toSet() == otherHighlightedPerformances.toSet()\n            }.replay(1)\n                    .refCount()");
        this.uniqueHighlightedPerformances = mUniqueHighlightedPerformancesObservable;


       // Per its check message, each new car value replaces the previous results source. A missing
       // car passes a null remote id. Only results the classifier can translate are kept.
       ConnectableObservable<List<PerformanceResultModel>> obs = ((ConnectableObservable<List<PerformanceResultModel>>)
               fetchSubject.L(new CarResultsFetcher(this))
                       .y(new TranslatableResultsFilter(performanceModelTranslator))
                       .E(1));

        Observable<List<PerformanceResultModel>> mGotResultModelsObservable = new RefCountReplayObservable<List<PerformanceResultModel>>(obs);
        Intrinsics.d(mGotResultModelsObservable,
                "mFetchPerformancesSubject.switchMap { optionalCarModel ->\n                mPerformanceResultStoreFacade.getCarResultsObservable(optionalCarModel.orElse(null)?.remoteId)\n            }.map { resultModels ->\n                resultModels.filter { resultModel ->\n                    performanceModelTranslator.translate(resultModel) != null\n                }\n            }.replay(1)\n                    .refCount()");
        this.gotResultModels = mGotResultModelsObservable;

        // Emits only for an empty result list and maps it to Unit, so observers receive a bare
        // signal.
        Observable<List<PerformanceResultModel>> mNoResultsObservable = mGotResultModelsObservable.r(List::isEmpty);
        Intrinsics.d(mNoResultsObservable, "mGotResultModelsObservable.filter { resultModels ->\n        resultModels.isEmpty()\n    }");
        this.noResults = ViewUtilsKt.mapToUnit(mNoResultsObservable);


        // Per the check message, this pairs the latest highlighted set with the latest results and
        // settings. Empty result lists are dropped before the pairing, so performanceDetails stays
        // silent for them and noResults covers that case. Whenever the settings store emits, a
        // fresh context is built for the current results. The final step suppresses repeats, using
        // the equals of PerformanceDetails, so a change must alter a result, its settings or its
        // selected flag to pass through.
        Observable<List<PerformanceDetails>> observable = Observable.g(this.uniqueHighlightedPerformances,
                this.gotResultModels.r(ObservableUtils.isNonEmpty
                ).L(
                        new PerformancesContextLoader(measurementSettingsStoreFacade)),
                PerformanceDetailsCombiner.INSTANCE).n();
        Intrinsics.d(observable,
                "combineLatest(\n            mUniqueHighlightedPerformancesObservable,\n            mGotResultModelsObservable.filter { resultModels ->\n                resultModels.isNotEmpty()\n            }.switchMap { resultModels ->\n                measurementSettingsStoreFacade.getObservable()\n                        .map { measurementSettingsModel ->\n                            PerformancesContext(measurementSettingsModel, resultModels)\n                        }\n            }\n    ) { performancesToHighlight, performancesContext ->\n        performancesContext.performanceResults.map { resultModel ->\n            PerformanceDetails(\n                    PerformanceResultWithSettings(performancesContext.measurementSettings, resultModel),\n                    performancesToHighlight.contains(resultModel))\n        }\n    }.distinctUntilChanged()"
        );
        this.performanceDetails = observable;
    }
}
