/*
 * Starts a vehicle model search when an RxJava observer subscribes. It checks the captured values
 * and wraps the emitter in a ModelSearchCompleter. It then schedules a ModelSearchTask on the
 * brand repository's db scheduler, so the search runs there and reports through the completer.
 * Every subscription repeats this with its own completer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.Objects;

public final class BrandSearchSubscriber2 implements ObservableOnSubscribe {
    public final VehiclesRepository owner;
    public final String brandName;
    public final Integer brandId;
    public final String input;

    /**
     * Queues a model search for brandName and input on the repository's db scheduler. brandId is
     * not passed to Intrinsics.checkNotNullParameter and may be null.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        VehiclesRepository vehiclesRepository = owner;
        String brandName = this.brandName;
        Integer brandId = this.brandId;
        String input = this.input;
        // Each check throws with the quoted name when its value is null, before any repository
        // work starts.
        Intrinsics.checkNotNullParameter(vehiclesRepository, "this$0");
        Intrinsics.checkNotNullParameter(brandName, "$brandName");
        Intrinsics.checkNotNullParameter(input, "$input");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        VehicleBrandRepository vehicleBrandRepository = vehiclesRepository.mVehiclesStore;
        // A fresh completer per subscription ties this subscriber's emitter to the task queued
        // below.
        ModelSearchCompleter completer = new ModelSearchCompleter(emitter);
        // mVehiclesStore is read at subscribe time, so a null store fails here rather than inside
        // the scheduled task.
        Objects.requireNonNull(vehicleBrandRepository);
        Intrinsics.checkNotNullParameter(brandName, "brandName");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(completer, "callback");
        // The precondition check runs on the subscribing thread, so if it throws, no task is
        // queued.
        vehicleBrandRepository.preconditions.check();
        vehicleBrandRepository.dbScheduler.scheduleDirect(new ModelSearchTask(brandId, vehicleBrandRepository, brandName, input, completer));
    }

    public BrandSearchSubscriber2(VehiclesRepository vehiclesRepository, String brandName, Integer brandId, String input) {
        this.owner = vehiclesRepository;
        this.brandName = brandName;
        this.brandId = brandId;
        this.input = input;
    }
}
