/*
 * Wraps the callback-based vehicle brand repository in RxJava Observables for searching brands,
 * models and engines, saving them, and clearing. Each method uses Observable.create, so the store
 * call starts only when subscribed and runs again for each new subscription. The store's callback
 * then emits one value and completes. Searches and saveBrands emit a list of models, while the
 * other saves and clear emit Unit.
 */
package unnamed;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;
import pl.zalroto.dynoroad.db.models.VehicleEngineModel;
import pl.zalroto.dynoroad.db.models.VehicleModelModel;
import pl.zalroto.dynoroad.rest.model.VehiclesBrandsModel;
import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel;
import pl.zalroto.dynoroad.rest.model.VehiclesModelsModel;

public final class VehiclesRepository {

    /**
     * The single store that every method delegates to.
     */
    public final VehicleBrandRepository mVehiclesStore;

    /** Where the brands timestamp is saved (SaveBrandsTimestampFunction); null when not given. */
    public final DatabaseSource vehiclesTimestampsStore;

    public VehiclesRepository(VehicleBrandRepository mVehiclesStore) {
        this(mVehiclesStore, null);
    }

    public VehiclesRepository(VehicleBrandRepository mVehiclesStore, DatabaseSource vehiclesTimestampsStore) {
        this.mVehiclesStore = mVehiclesStore;
        this.vehiclesTimestampsStore = vehiclesTimestampsStore;
    }

    public final Observable<List<VehicleBrandModel>> searchBrands(
            String input,
            Integer carBrandId
    ) {
        // carBrandId is a boxed Integer and is passed through unchanged, null included.
        return Observable.create(emitter -> mVehiclesStore.getBrandsMatching(
                input,
                carBrandId,
                brands -> {
                    // onNext followed by onComplete gives exactly one emission per subscription.
                    emitter.onNext(brands);
                    emitter.onComplete();
                }
        ));
    }

    public final Observable<List<VehicleModelModel>> searchModels(
            String brandName,
            Integer brandId,
            String input
    ) {
        return Observable.create(emitter -> mVehiclesStore.getModelsMatching(
                brandName,
                brandId,
                input,
                models -> {
                    emitter.onNext(models);
                    emitter.onComplete();
                }
        ));
    }

    public final Observable<List<VehicleEngineModel>> searchEngines(
            String brandName,
            Integer brandId,
            String input
    ) {
        return Observable.create(emitter -> mVehiclesStore.getEnginesMatching(
                brandName,
                brandId,
                input,
                engines -> {
                    emitter.onNext(engines);
                    emitter.onComplete();
                }
        ));
    }

    public final Observable<List<VehicleBrandModel>> saveBrands(VehiclesBrandsModel brands) {
        return Observable.create(emitter -> mVehiclesStore.save(
                brands,
                savedBrands -> {
                    // Emits the list handed back by the store's save callback, not the input
                    // model.
                    emitter.onNext(savedBrands);
                    emitter.onComplete();
                }
        ));
    }

    public final Observable<Unit> saveModels(int brandId, String brandName, VehiclesModelsModel models) {
        return Observable.create(emitter -> mVehiclesStore.save(
                brandId,
                brandName,
                models,
                () -> {
                    // Model saves report only completion, so Unit stands for success.
                    emitter.onNext(Unit.INSTANCE);
                    emitter.onComplete();
                }
        ));
    }

    public final Observable<Unit> saveEngines(int brandId, String brandName, VehiclesEnginesModel engines) {
        return Observable.create(emitter -> mVehiclesStore.save(
                brandId,
                brandName,
                engines,
                () -> {
                    // Engine saves likewise report only completion, emitted as Unit.
                    emitter.onNext(Unit.INSTANCE);
                    emitter.onComplete();
                }
        ));
    }

    public final Observable<Unit> clearObservable() {
        return Observable.create(emitter -> mVehiclesStore.clear(() -> {
            // Clear finishes with a single Unit emission once the store's callback runs.
            emitter.onNext(Unit.INSTANCE);
            emitter.onComplete();
        }));
    }
}
