package unnamed;

import java.util.List;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;
import pl.zalroto.dynoroad.db.models.VehicleEngineModel;
import pl.zalroto.dynoroad.db.models.VehicleModelModel;
import pl.zalroto.dynoroad.rest.model.VehiclesBrandsModel;
import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel;
import pl.zalroto.dynoroad.rest.model.VehiclesModelsModel;

/**
 * Runs three lookups (brands, engines, models). Each tries the cache first, queries the service
 * only when the cache has nothing, and then reads fresh results back from the store.
 */
public final class BrandsPresenter {

    public final Scheduler2 mUiScheduler;

    /**
     * Input side of the three pipelines: each fetch call pushes its query here, and everything
     * below derives from these subjects.
     */
    public final MutableSignal<String> mFetchBrandsMatchingSubject;
    public final MutableSignal<EngineData> mFetchEnginesMatchingSubject;
    public final MutableSignal<ModelData> mFetchModelsMatchingSubject;

    public final Observable<Pair2<Optional<List<VehicleBrandModel>>, String>> mCachedBrandsFetchedObservable;
    public final Observable<String> mNoBrandsFoundInCacheObservable;
    public final Observable<List<VehicleBrandModel>> mSomeBrandsFoundInCacheObservable;
    public final Observable<Pair2<VehiclesBrandsModel, String>> mBrandsFetchedFromServiceObservable;
    public final Observable<Unit> mNoBrandsFetchedByServiceObservable;
    public final Observable<Pair2<VehiclesBrandsModel, String>> mSomeBrandsFoundByServiceObservable;
    public final Observable<List<VehicleBrandModel>> mFreshBrandsFromStoreObservable;

    public final Observable<Pair2<List<VehicleEngineModel>, EngineData>> mCachedEnginesFetchedObservable;
    public final Observable<EngineData> mNoEnginesFoundInCacheObservable;
    public final Observable<List<VehicleEngineModel>> mSomeEnginesFoundInCacheObservable;
    public final Observable<Pair2<Optional<VehicleBrandModel>, EngineData>>
            mBrandSpecificForEnginesServiceQueryObservable;
    public final Observable<Unit> mNoSpecificBrandFoundForEnginesServiceQueryObservable;
    public final Observable<TripleHolder<VehicleBrandModel, VehiclesEnginesModel, EngineData>>
            mEnginesFetchedFromServiceObservable;
    public final Observable<Unit> mNoEnginesFetchedByServiceObservable;
    public final Observable<TripleHolder<VehicleBrandModel, VehiclesEnginesModel, EngineData>>
            mSomeEnginesFoundByServiceObservable;
    public final Observable<List<VehicleEngineModel>> mFreshEnginesFromStoreObservable;

    public final Observable<Pair2<List<VehicleModelModel>, ModelData>> mCachedModelsFetchedObservable;
    public final Observable<ModelData> mNoModelsFoundInCacheObservable;
    public final Observable<List<VehicleModelModel>> mSomeModelsFoundInCacheObservable;
    public final Observable<Pair2<Optional<VehicleBrandModel>, ModelData>>
            mBrandSpecificForModelsServiceQueryObservable;
    public final Observable<Unit> mNoSpecificBrandFoundForModelsServiceQueryObservable;
    public final Observable<TripleHolder<VehicleBrandModel, VehiclesModelsModel, ModelData>>
            mModelsFetchedFromServiceObservable;
    public final Observable<Unit> mNoModelsFetchedByServiceObservable;
    public final Observable<TripleHolder<VehicleBrandModel, VehiclesModelsModel, ModelData>>
            mSomeModelsFoundByServiceObservable;
    public final Observable<List<VehicleModelModel>> mFreshModelsFromStoreObservable;

    public final MeasurementServiceImpl vehiclesServiceFacade;
    public final VehiclesRepository vehiclesStoreFacade;

    public BrandsPresenter(Scheduler2 mUiScheduler,
                    MeasurementServiceImpl mVehiclesServiceFacade,
                    VehiclesRepository mVehiclesStoreFacade) {

        this.mUiScheduler = mUiScheduler;
        this.vehiclesServiceFacade = mVehiclesServiceFacade;
        this.vehiclesStoreFacade = mVehiclesStoreFacade;

        this.mFetchBrandsMatchingSubject = MutableSignal.create();
        this.mFetchEnginesMatchingSubject = MutableSignal.create();
        this.mFetchModelsMatchingSubject = MutableSignal.create();

        // Replayed streams are shared between subscribers through reference counting.
        this.mCachedBrandsFetchedObservable = new RefCountObservable<>(this.mFetchBrandsMatchingSubject.switchMap(new FetchAllBrandsFunction(this))
                                                                               .switchMap(new MatchingBrandsFunction(this))
                                                                               .replay(1));

        // Both the empty and the non-empty branch filter the same replayed stream, so one input
        // triggers one cache read and feeds exactly one branch.
        this.mNoBrandsFoundInCacheObservable = this.mCachedBrandsFetchedObservable.filter(EmptyBrandsCachePredicate.INSTANCE)
                                                                                   .map(BrandsInputExtractor.INSTANCE);

        this.mSomeBrandsFoundInCacheObservable = this.mCachedBrandsFetchedObservable.filter(NonEmptyBrandsCachePredicate.INSTANCE)
                                                                                     .map(BrandsFoundExtractor.INSTANCE);

        // The service is only asked when the cache was empty. replay(1) plus ref counting keeps
        // the two filters below from issuing two requests.
        this.mBrandsFetchedFromServiceObservable = new RefCountObservable<>(this.mNoBrandsFoundInCacheObservable.switchMap(new SearchQueryMapper(this))
                                                                                       .replay(1));

        // An empty service answer becomes a bare Unit signal, which fetchBrands turns into an
        // empty Optional.
        this.mNoBrandsFetchedByServiceObservable =
                ObservableUtils.mapToUnit(this.mBrandsFetchedFromServiceObservable.filter(EmptyServiceBrandsPredicate.INSTANCE));

        this.mSomeBrandsFoundByServiceObservable = this.mBrandsFetchedFromServiceObservable.filter(NonEmptyServiceBrandsPredicate.INSTANCE);

        // switchMap drops the previous inner stage when a newer service result arrives, so only
        // the latest query reaches the store read.
        this.mFreshBrandsFromStoreObservable = this.mSomeBrandsFoundByServiceObservable.switchMap(new BrandSearchMapper2(this))
                                                                                         .switchMap(new BrandsLookupFunction(this));

        // Engines take one more step than brands: a brand must be resolved before the service can
        // be asked, because the service result is paired with a VehicleBrandModel.
        this.mCachedEnginesFetchedObservable = new RefCountObservable<>(this.mFetchEnginesMatchingSubject.switchMap(new FetchEnginesMatchingFunction(this))
                                                                                 .switchMap(new MatchingEnginesFunction(this))
                                                                                 .replay(1));

        this.mNoEnginesFoundInCacheObservable = this.mCachedEnginesFetchedObservable.filter(EmptyEnginesCachePredicate.INSTANCE)
                                                                                    .map(EngineDataExtractor.INSTANCE);

        this.mSomeEnginesFoundInCacheObservable = this.mCachedEnginesFetchedObservable.filter(NonEmptyEnginesCachePredicate.INSTANCE)
                                                                                      .map(MatchingEnginesExtractor.INSTANCE);

        // The brand lookup yields an Optional. Shared with replay(1) so the absent and present
        // filters below see one lookup.
        this.mBrandSpecificForEnginesServiceQueryObservable = new RefCountObservable<>(this.mNoEnginesFoundInCacheObservable.switchMap(new EngineBrandLookupFunction(
                this))
                                                                                                    .replay(1));

        // A missing brand ends the request the same way as an empty service answer: fetchEngines
        // maps both to an empty Optional.
        this.mNoSpecificBrandFoundForEnginesServiceQueryObservable =
                ObservableUtils.mapToUnit(this.mBrandSpecificForEnginesServiceQueryObservable.filter(ResultEmptyPredicate.INSTANCE));

        // Only a resolved brand reaches the service.
        this.mEnginesFetchedFromServiceObservable = new RefCountObservable<>(this.mBrandSpecificForEnginesServiceQueryObservable.filter(ResultPresentPredicate.INSTANCE)
                                                                                                       .switchMap(new FetchBrandDataFunction(this))
                                                                                                       .replay(1));

        this.mNoEnginesFetchedByServiceObservable =
                ObservableUtils.mapToUnit(this.mEnginesFetchedFromServiceObservable.filter(EmptyEnginesServicePredicate.INSTANCE));

        this.mSomeEnginesFoundByServiceObservable = this.mEnginesFetchedFromServiceObservable.filter(HasEnginesPredicate.INSTANCE);

        this.mFreshEnginesFromStoreObservable = this.mSomeEnginesFoundByServiceObservable.switchMap(new SaveEnginesFunction(this))
                                                                                         .switchMap(new EnginesStoreLookupFunction(this));

        // Models mirror the engine pipeline step for step, including the brand resolution before
        // the service query.
        this.mCachedModelsFetchedObservable = new RefCountObservable<>(this.mFetchModelsMatchingSubject.switchMap(new FetchModelsMatchingFunction(this))
                                                                               .switchMap(new ListPairMapper(this))
                                                                               .replay(1));

        this.mNoModelsFoundInCacheObservable = this.mCachedModelsFetchedObservable.filter(EmptyCachedModelsPredicate.INSTANCE)
                                                                                  .map(ModelDataExtractor.INSTANCE);

        this.mSomeModelsFoundInCacheObservable = this.mCachedModelsFetchedObservable.filter(NonEmptyCachedModelsPredicate.INSTANCE)
                                                                                    .map(CachedModelsExtractor.INSTANCE);

        this.mBrandSpecificForModelsServiceQueryObservable = new RefCountObservable<>(this.mNoModelsFoundInCacheObservable.switchMap(new ModelBrandLookupFunction(
                this))
                                                                                                  .replay(1));

        this.mNoSpecificBrandFoundForModelsServiceQueryObservable =
                ObservableUtils.mapToUnit(this.mBrandSpecificForModelsServiceQueryObservable.filter(ModelBrandEmptyPredicate.INSTANCE));

        this.mModelsFetchedFromServiceObservable = new RefCountObservable<>(this.mBrandSpecificForModelsServiceQueryObservable.filter(ModelBrandPresentPredicate.INSTANCE)
                                                                                                     .switchMap(new FetchModelsBrandDataFunction(
                                                                                                             this))
                                                                                                     .replay(1));

        this.mNoModelsFetchedByServiceObservable =
                ObservableUtils.mapToUnit(this.mModelsFetchedFromServiceObservable.filter(EmptyModelsPredicate.INSTANCE));

        this.mSomeModelsFoundByServiceObservable = this.mModelsFetchedFromServiceObservable.filter(HasServiceModelsPredicate.INSTANCE);

        this.mFreshModelsFromStoreObservable = this.mSomeModelsFoundByServiceObservable.switchMap(new VehicleModelsMapper(this))
                                                                                       .switchMap(new ModelsStoreLookupFunction(this));
    }

    /**
     * The input goes through the UI scheduler rather than straight onto the subject. If the
     * scheduler runs the task later, the caller has subscribed to the returned stream before the
     * value is pushed. Non-empty results from cache or store arrive as a present Optional, and an
     * empty service answer arrives as an empty one. Every call merges the same shared streams, so
     * streams returned earlier also receive results of later inputs.
     */
    public final Observable<Optional<List<VehicleBrandModel>>> fetchBrands(String brandsInput) {
        this.mUiScheduler.scheduleDirect(new BrandsFetchRunnable(this, brandsInput));
        return Observable.merge(Observable.merge(mSomeBrandsFoundInCacheObservable, mFreshBrandsFromStoreObservable)
                        .map(BrandsFoundOptionalMapper.INSTANCE),
                mNoBrandsFetchedByServiceObservable.map(EmptyCompletableMapper.INSTANCE));
    }

    /**
     * brandId may be null. It is carried in EngineData, whose hashCode treats null as 0.
     */
    public final Observable<Optional<List<VehicleEngineModel>>> fetchEngines(
            String brandName, Integer brandId, String engineInput) {
        this.mUiScheduler.scheduleDirect(new EnginesFetchRunnable(this, brandName, brandId, engineInput));
        return Observable.merge(Observable.merge(mSomeEnginesFoundInCacheObservable, mFreshEnginesFromStoreObservable)
                        .map(EnginesFoundOptionalMapper.INSTANCE),
                Observable.merge(mNoSpecificBrandFoundForEnginesServiceQueryObservable,
                        mNoEnginesFetchedByServiceObservable).map(NoEnginesOptionalMapper.INSTANCE));
    }

    public final Observable<Optional<List<VehicleModelModel>>> fetchModels(
            String brandName, Integer brandId, String modelInput) {
        this.mUiScheduler.scheduleDirect(new ModelsFetchRunnable(this, brandName, brandId, modelInput));
        return Observable.merge(Observable.merge(mSomeModelsFoundInCacheObservable, mFreshModelsFromStoreObservable)
                        .map(ModelsFoundOptionalMapper.INSTANCE),
                Observable.merge(mNoModelsFetchedByServiceObservable,
                        mNoSpecificBrandFoundForModelsServiceQueryObservable)
                        .map(NoModelsOptionalMapper.INSTANCE));
    }

    /**
     * Value object for one engine query. equals compares all three fields, and hashCode matches
     * it.
     */
    public static final class EngineData {
        public final String brandName;
        public final Integer brandSelectionId;
        public final String engineInput;

        public EngineData(String brandName, Integer brandSelectionId, String engineInput) {
            super();
            this.brandName = brandName;
            this.brandSelectionId = brandSelectionId;
            this.engineInput = engineInput;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EngineData)) {
                return false;
            }
            EngineData data = (EngineData)other;
            if (!Intrinsics.areEqual((Object)this.brandName, (Object)data.brandName)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.brandSelectionId, (Object)data.brandSelectionId)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.engineInput, (Object)data.engineInput)) {
                return false;
            }
            return true;
        }

        /**
         * Requires brandName and engineInput to be non-null, because both are dereferenced here.
         * Only brandSelectionId may be null.
         */
        @Override
        public int hashCode() {
            int brandIdHash = 0;
            int brandHash = this.brandName.hashCode();
            if (this.brandSelectionId != null) {
                brandIdHash = this.brandSelectionId.hashCode();
            }
            // For example, brandName "A" (hash 65), id 7 and input "B" (hash 66) give (65*31 +
            // 7)*31 + 66 = 62748.
            return (brandHash * 31 + brandIdHash) * 31 + this.engineInput.hashCode();
        }

        @Override
        public String toString() {
                var sb = new StringBuilder();
                sb.append("EngineData");
                sb.append("(brandName=");
                sb.append(this.brandName);
                sb.append(", brandSelectionId=");
                sb.append(this.brandSelectionId);
                sb.append(", engineInput=");
                sb.append(this.engineInput);
                sb.append(')');
                return sb.toString();
        }
    }

    /**
     * Value object for one model query, with the same equality rules as EngineData.
     */
    public static final class ModelData {
        public final String brandName;
        public final Integer brandSelectionId;
        public final String modelInput;

        public ModelData(String brandName, Integer brandSelectionId, String modelInput) {
            super();
            this.brandName = brandName;
            this.brandSelectionId = brandSelectionId;
            this.modelInput = modelInput;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ModelData)) {
                return false;
            }
            ModelData data = (ModelData)other;
            if (!Intrinsics.areEqual((Object)this.brandName, (Object)data.brandName)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.brandSelectionId, (Object)data.brandSelectionId)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.modelInput, (Object)data.modelInput)) {
                return false;
            }
            return true;
        }

        /**
         * Requires brandName and modelInput to be non-null. A null brandSelectionId hashes as 0.
         */
        @Override
        public int hashCode() {
            int brandIdHash = 0;
            int brandHash = this.brandName.hashCode();
            if (this.brandSelectionId != null) {
                brandIdHash = this.brandSelectionId.hashCode();
            }
            return (brandHash * 31 + brandIdHash) * 31 + this.modelInput.hashCode();
        }

        @Override
        public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("ModelData");
                sb.append("(brandName=");
                sb.append(this.brandName);
                sb.append(", brandSelectionId=");
                sb.append(this.brandSelectionId);
                sb.append(", modelInput=");
                sb.append(this.modelInput);
                sb.append(')');
                return sb.toString();
        }
    }
}
