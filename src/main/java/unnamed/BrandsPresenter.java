/*
 * Resolves brand, engine and model lists for typed input through cache-first reactive pipelines
 * built once in the constructor. Each fetch method pushes a query into a subject, and the store is
 * searched first. Only an empty store result leads to a service request, whose results are saved
 * and then searched again in the store. Engine and model queries first resolve their owning brand
 * through findBrand, which fills the brand cache from the service when it has no match. Branch
 * streams filter shared upstreams, so each query runs one upstream lookup however many branches
 * are subscribed. Each fetch returns a merged stream in which a present Optional carries results
 * and an empty Optional means nothing was found.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;
import pl.zalroto.dynoroad.db.models.VehicleEngineModel;
import pl.zalroto.dynoroad.db.models.VehicleModelModel;
import pl.zalroto.dynoroad.rest.model.VehiclesBrandsModel;
import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel;
import pl.zalroto.dynoroad.rest.model.VehiclesModelsModel;

public final class BrandsPresenter {

    /**
     * Each fetch method emits its query on this scheduler rather than inline.
     */
    public final Scheduler mUiScheduler;

    /**
     * These PublishSubjects are the only inputs to the pipelines; a PublishSubject does not
     * replay, so a query reaches only those subscribed when it is emitted.
     */
    public final PublishSubject<String> mFetchBrandsMatchingSubject;
    public final PublishSubject<EngineData> mFetchEnginesMatchingSubject;
    public final PublishSubject<ModelData> mFetchModelsMatchingSubject;

    /**
     * Results are paired with the input that produced them so the empty branch can forward that
     * input to the service lookup.
     */
    public final Observable<Pair<List<VehicleBrandModel>, String>> mCachedBrandsFetchedObservable;
    public final Observable<String> mNoBrandsFoundInCacheObservable;
    public final Observable<List<VehicleBrandModel>> mSomeBrandsFoundInCacheObservable;
    /**
     * Each service result is paired with the query string that was forwarded from the empty cache
     * branch.
     */
    public final Observable<Pair<VehiclesBrandsModel, String>> mBrandsFetchedFromServiceObservable;
    public final Observable<Unit> mNoBrandsFetchedByServiceObservable;
    public final Observable<Pair<VehiclesBrandsModel, String>> mSomeBrandsFoundByServiceObservable;
    public final Observable<List<VehicleBrandModel>> mFreshBrandsFromStoreObservable;

    public final Observable<Pair<List<VehicleEngineModel>, EngineData>> mCachedEnginesFetchedObservable;
    public final Observable<EngineData> mNoEnginesFoundInCacheObservable;
    public final Observable<List<VehicleEngineModel>> mSomeEnginesFoundInCacheObservable;
    public final Observable<Pair<Optional<VehicleBrandModel>, EngineData>>
            mBrandSpecificForEnginesServiceQueryObservable;
    public final Observable<Unit> mNoSpecificBrandFoundForEnginesServiceQueryObservable;
    public final Observable<Triple<VehicleBrandModel, VehiclesEnginesModel, EngineData>>
            mEnginesFetchedFromServiceObservable;
    public final Observable<Unit> mNoEnginesFetchedByServiceObservable;
    public final Observable<Triple<VehicleBrandModel, VehiclesEnginesModel, EngineData>>
            mSomeEnginesFoundByServiceObservable;
    public final Observable<List<VehicleEngineModel>> mFreshEnginesFromStoreObservable;

    public final Observable<Pair<List<VehicleModelModel>, ModelData>> mCachedModelsFetchedObservable;
    public final Observable<ModelData> mNoModelsFoundInCacheObservable;
    public final Observable<List<VehicleModelModel>> mSomeModelsFoundInCacheObservable;
    public final Observable<Pair<Optional<VehicleBrandModel>, ModelData>>
            mBrandSpecificForModelsServiceQueryObservable;
    public final Observable<Unit> mNoSpecificBrandFoundForModelsServiceQueryObservable;
    public final Observable<Triple<VehicleBrandModel, VehiclesModelsModel, ModelData>>
            mModelsFetchedFromServiceObservable;
    public final Observable<Unit> mNoModelsFetchedByServiceObservable;
    public final Observable<Triple<VehicleBrandModel, VehiclesModelsModel, ModelData>>
            mSomeModelsFoundByServiceObservable;
    public final Observable<List<VehicleModelModel>> mFreshModelsFromStoreObservable;

    public final VehiclesServiceFacade vehiclesServiceFacade;
    public final VehiclesRepository vehiclesStoreFacade;

    public BrandsPresenter(Scheduler mUiScheduler,
                    VehiclesServiceFacade mVehiclesServiceFacade,
                    VehiclesRepository mVehiclesStoreFacade) {

        this.mUiScheduler = mUiScheduler;
        this.vehiclesServiceFacade = mVehiclesServiceFacade;
        this.vehiclesStoreFacade = mVehiclesStoreFacade;

        this.mFetchBrandsMatchingSubject = PublishSubject.create();
        this.mFetchEnginesMatchingSubject = PublishSubject.create();
        this.mFetchModelsMatchingSubject = PublishSubject.create();

        // Replayed streams are shared between subscribers through reference counting.
        this.mCachedBrandsFetchedObservable = this.mFetchBrandsMatchingSubject
                .switchMap(brandsInput -> mVehiclesStoreFacade.searchBrands(brandsInput, null)
                        .map(brands -> new Pair<List<VehicleBrandModel>, String>(brands, brandsInput)))
                .share();

        // Both the empty and the non-empty branch filter the same shared stream, so one input
        // triggers one cache read and feeds exactly one branch.
        this.mNoBrandsFoundInCacheObservable = this.mCachedBrandsFetchedObservable.filter(pair -> pair.getFirst().isEmpty())
                                                                                   .map(Pair::getSecond);

        // Exactly one of this stream and the empty branch passes each cache result, because their
        // filters test the same list for emptiness.
        this.mSomeBrandsFoundInCacheObservable = this.mCachedBrandsFetchedObservable.filter(pair -> !pair.getFirst().isEmpty())
                                                                                     .map(Pair::getFirst);

        // replay(1).refCount() connects upstream on the first subscriber and disconnects when the
        // last one leaves; while connected, a newly added subscriber receives the latest service
        // result at once.
        this.mBrandsFetchedFromServiceObservable = this.mNoBrandsFoundInCacheObservable.switchMap(new SearchQueryMapper(this))
                                                                                       .replay(1).refCount();

        // An empty service collection becomes a bare Unit signal, which fetchBrands turns into an
        // empty Optional.
        this.mNoBrandsFetchedByServiceObservable =
                this.mBrandsFetchedFromServiceObservable.filter(pair -> pair.getFirst().getCollection().isEmpty()).map(pair -> Unit.INSTANCE);

        this.mSomeBrandsFoundByServiceObservable = this.mBrandsFetchedFromServiceObservable.filter(pair -> !pair.getFirst().getCollection().isEmpty());

        // Each switchMap drops the pending inner lookup when a newer service result arrives, so
        // only the latest query yields a fresh list.
        this.mFreshBrandsFromStoreObservable = this.mSomeBrandsFoundByServiceObservable.switchMap(new BrandSearchMapper2(this))
                                                                                         .switchMap(new BrandsLookupFunction(this));

        // Unlike the brand stream, which uses share(), this one replays: while any subscriber
        // stays connected, a new subscriber to an engine branch first receives the last engine
        // lookup.
        this.mCachedEnginesFetchedObservable = this.mFetchEnginesMatchingSubject
                .switchMap(engineData -> mVehiclesStoreFacade.searchEngines(engineData.brandName, engineData.brandSelectionId, engineData.engineInput)
                        .map(engines -> new Pair<List<VehicleEngineModel>, EngineData>(engines, engineData)))
                .replay(1).refCount();

        this.mNoEnginesFoundInCacheObservable = this.mCachedEnginesFetchedObservable.filter(pair -> pair.getFirst().isEmpty())
                                                                                    .map(Pair::getSecond);

        this.mSomeEnginesFoundInCacheObservable = this.mCachedEnginesFetchedObservable.filter(pair -> !pair.getFirst().isEmpty())
                                                                                      .map(Pair::getFirst);

        // On a cache miss the brand is resolved before the service is asked, because the engine
        // request needs a brand id.
        this.mBrandSpecificForEnginesServiceQueryObservable = this.mNoEnginesFoundInCacheObservable
                .switchMap(engineData -> findBrand(engineData.brandName, engineData.brandSelectionId)
                        .map(optionalBrand -> new Pair<Optional<VehicleBrandModel>, EngineData>(optionalBrand, engineData)))
                .replay(1).refCount();

        // The query ends with an empty result when no brand matches, even after findBrand
        // refreshed the brands from the service.
        this.mNoSpecificBrandFoundForEnginesServiceQueryObservable =
                this.mBrandSpecificForEnginesServiceQueryObservable.filter(pair -> pair.getFirst().isEmpty()).map(pair -> Unit.INSTANCE);

        // The Triple keeps the resolved brand and the original query so that the later save can
        // attach the brand id and name, and the store can be searched again with the same input.
        this.mEnginesFetchedFromServiceObservable = this.mBrandSpecificForEnginesServiceQueryObservable.filter(pair -> pair.getFirst().isPresent())
                .switchMap(pair -> mVehiclesServiceFacade.getEngines(pair.getFirst().get().getId(), 1, 1000, "name asc")
                        .map(engines -> new Triple<>(pair.getFirst().get(), engines, pair.getSecond())))
                .replay(1).refCount();

        // The service answered, but its collection is empty.
        this.mNoEnginesFetchedByServiceObservable =
                this.mEnginesFetchedFromServiceObservable.filter(triple -> triple.getSecond().getCollection().isEmpty()).map(triple -> Unit.INSTANCE);

        this.mSomeEnginesFoundByServiceObservable = this.mEnginesFetchedFromServiceObservable.filter(HasEnginesPredicate.INSTANCE);

        // After saving, the store is searched again with the original EngineData, so the caller
        // gets the store's filtered view matching engineInput rather than the raw service
        // collection.
        this.mFreshEnginesFromStoreObservable = this.mSomeEnginesFoundByServiceObservable
                .switchMap(triple -> mVehiclesStoreFacade.saveEngines(triple.getFirst().getId(), triple.getFirst().getName(), triple.getSecond())
                        .map(saved -> triple.getThird()))
                .switchMap(engineData -> mVehiclesStoreFacade.searchEngines(engineData.brandName, engineData.brandSelectionId, engineData.engineInput));

        // Models follow the same cache, brand, service and save pipeline as engines, with replay
        // on each shared stage.
        this.mCachedModelsFetchedObservable = this.mFetchModelsMatchingSubject
                .switchMap(modelData -> mVehiclesStoreFacade.searchModels(modelData.brandName, modelData.brandSelectionId, modelData.modelInput)
                        .map(models -> new Pair<List<VehicleModelModel>, ModelData>(models, modelData)))
                .replay(1).refCount();

        this.mNoModelsFoundInCacheObservable = this.mCachedModelsFetchedObservable.filter(pair -> pair.getFirst().isEmpty())
                                                                                  .map(Pair::getSecond);

        this.mSomeModelsFoundInCacheObservable = this.mCachedModelsFetchedObservable.filter(pair -> !pair.getFirst().isEmpty())
                                                                                    .map(Pair::getFirst);

        this.mBrandSpecificForModelsServiceQueryObservable = this.mNoModelsFoundInCacheObservable
                .switchMap(modelData -> findBrand(modelData.brandName, modelData.brandSelectionId)
                        .map(optionalBrand -> new Pair<Optional<VehicleBrandModel>, ModelData>(optionalBrand, modelData)))
                .replay(1).refCount();

        this.mNoSpecificBrandFoundForModelsServiceQueryObservable =
                this.mBrandSpecificForModelsServiceQueryObservable.filter(pair -> pair.getFirst().isEmpty()).map(pair -> Unit.INSTANCE);

        // Both get calls and findBrand's getBrands call pass the same constant arguments 1, 1000
        // and "name asc".
        this.mModelsFetchedFromServiceObservable = this.mBrandSpecificForModelsServiceQueryObservable.filter(pair -> pair.getFirst().isPresent())
                .switchMap(pair -> mVehiclesServiceFacade.getModels(pair.getFirst().get().getId(), 1, 1000, "name asc")
                        .map(models -> new Triple<>(pair.getFirst().get(), models, pair.getSecond())))
                .replay(1).refCount();

        this.mNoModelsFetchedByServiceObservable =
                this.mModelsFetchedFromServiceObservable.filter(EmptyModelsPredicate.INSTANCE).map(triple -> Unit.INSTANCE);

        this.mSomeModelsFoundByServiceObservable = this.mModelsFetchedFromServiceObservable.filter(triple -> !triple.getSecond().getCollection().isEmpty());

        // The next switchMap reads brandName, brandSelectionId and modelInput from whatever
        // VehicleModelsMapper emits, and searches the store with them.
        this.mFreshModelsFromStoreObservable = this.mSomeModelsFoundByServiceObservable.switchMap(new VehicleModelsMapper(this))
                .switchMap(modelData -> mVehiclesStoreFacade.searchModels(modelData.brandName, modelData.brandSelectionId, modelData.modelInput));
    }

    /**
     * The brand a model or engine query belongs to: the selected one (by id) or the one whose name
     * is the typed brand. Brands are fetched from the service and stored first when the cache has
     * none matching.
     */
    private Observable<Optional<VehicleBrandModel>> findBrand(String brandName, Integer brandId) {
        // If the first store search is empty, all brands are fetched from the service, saved, and
        // the store is searched again; the Optional is empty only when that second search also
        // finds no match.
        return vehiclesStoreFacade.searchBrands(brandName, brandId)
                .switchMap(brands -> brands.isEmpty()
                        ? vehiclesServiceFacade.getBrands(1, 1000, "name asc")
                                .switchMap(vehiclesStoreFacade::saveBrands)
                                .switchMap(saved -> vehiclesStoreFacade.searchBrands(brandName, brandId))
                        : Observable.just(brands))
                .map(brands -> {
                    for (VehicleBrandModel brand : brands) {
                        // The first brand in list order that matches either the id or the name
                        // wins; for example, with brandId 5 and brandName "Audi", the list [Audi
                        // id 3, X id 5] yields Audi id 3. A null brandName never matches by name,
                        // since equalsIgnoreCase(null) is false.
                        if ((brandId != null && brand.getId() == brandId) || brand.getName().equalsIgnoreCase(brandName)) {
                            return Optional.of(brand);
                        }
                    }
                    return Optional.<VehicleBrandModel>empty();
                });
    }

    /**
     * The returned stream is not bound to this one query: it carries results for every brand query
     * pushed while it is subscribed. A cache hit emits the store list, a cache miss with service
     * results emits the refreshed store list, and an empty service answer emits an empty Optional.
     */
    public final Observable<Optional<List<VehicleBrandModel>>> fetchBrands(String brandsInput) {
        this.mUiScheduler.scheduleDirect(() -> mFetchBrandsMatchingSubject.onNext(brandsInput));
        return Observable.merge(Observable.merge(mSomeBrandsFoundInCacheObservable, mFreshBrandsFromStoreObservable)
                        .map(Optional::of),
                mNoBrandsFetchedByServiceObservable.map(unit -> Optional.<List<VehicleBrandModel>>empty()));
    }

    /**
     * An empty Optional here has two causes: no brand could be resolved, or the service returned
     * no engines for the resolved brand.
     */
    public final Observable<Optional<List<VehicleEngineModel>>> fetchEngines(
            String brandName, Integer brandId, String engineInput) {
        this.mUiScheduler.scheduleDirect(() -> mFetchEnginesMatchingSubject.onNext(new EngineData(brandName, brandId, engineInput)));
        return Observable.merge(Observable.merge(mSomeEnginesFoundInCacheObservable, mFreshEnginesFromStoreObservable)
                        .map(Optional::of),
                Observable.merge(mNoSpecificBrandFoundForEnginesServiceQueryObservable,
                        mNoEnginesFetchedByServiceObservable).map(unit -> Optional.<List<VehicleEngineModel>>empty()));
    }

    public final Observable<Optional<List<VehicleModelModel>>> fetchModels(
            String brandName, Integer brandId, String modelInput) {
        // An empty Optional has the same two causes as in fetchEngines, applied to models: no
        // resolved brand, or no models from the service.
        this.mUiScheduler.scheduleDirect(() -> mFetchModelsMatchingSubject.onNext(new ModelData(brandName, brandId, modelInput)));
        return Observable.merge(Observable.merge(mSomeModelsFoundInCacheObservable, mFreshModelsFromStoreObservable)
                        .map(Optional::of),
                Observable.merge(mNoModelsFetchedByServiceObservable,
                        mNoSpecificBrandFoundForModelsServiceQueryObservable)
                        .map(unit -> Optional.<List<VehicleModelModel>>empty()));
    }

    /**
     * Carries one engine query through the pipeline: the typed brand, an optional selected brand
     * id, and the engine text.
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

        @Override
        public int hashCode() {
            int brandIdHash = 0;
            int brandHash = this.brandName.hashCode();
            if (this.brandSelectionId != null) {
                brandIdHash = this.brandSelectionId.hashCode();
            }
            // hashCode dereferences brandName and engineInput, so both must be non-null, while a
            // null brandSelectionId contributes 0. For example, "A" (65), null and "B" (66) give
            // (65*31+0)*31+66 = 62531.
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
     * Carries one model query, mirroring EngineData: same equality, same hashing rule, and both
     * brandName and modelInput must be non-null for hashCode.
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
