/*
 * Starts a vehicle search for one brand when an Observable is subscribed. It takes the
 * repository's vehicle store and wraps the emitter in a SearchCallback. It then schedules an
 * EngineSearchTask, carrying the count, brand name and input, on the store's database scheduler.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class BrandSearchSubscriber implements ObservableOnSubscribe {
    public final VehiclesRepository owner;
    public final String brandName;
    public final Integer count;
    public final String input;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        VehicleBrandRepository store = this.owner.mVehiclesStore;
        String brandName = this.brandName;
        Integer count = this.count;
        String input = this.input;
        SearchCallback callback = new SearchCallback(emitter);
        // The store's precondition check runs on the subscribing thread before the task is built
        // or scheduled.
        store.preconditions.check();
        EngineSearchTask task = new EngineSearchTask(count, store, brandName, input, callback);
        store.dbScheduler.scheduleDirect(task);
    }

    public BrandSearchSubscriber(VehiclesRepository owner, String brandName, Integer count, String input) {
        this.owner = owner;
        this.brandName = brandName;
        this.count = count;
        this.input = input;
    }
}
