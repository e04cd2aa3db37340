/*
 * When an RxJava Observable built on this callback is subscribed, it queues an engines update for
 * one brand on the vehicles store's database scheduler. The captured repository, brand name and
 * engine list are null-checked first. They are then bundled with a callback that wraps the emitter
 * into an EnginesUpdateTask. subscribe itself emits nothing; the observer hears back only through
 * that callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Objects;

import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel;

public final class EnginesEmitter implements ObservableOnSubscribe {
    public final VehiclesRepository repository;
    public final int brandId;
    public final String brandName;
    public final VehiclesEnginesModel engines;

    public EnginesEmitter(VehiclesRepository vehiclesRepository, int i, String str, VehiclesEnginesModel vehiclesEnginesModel) {
        this.repository = vehiclesRepository;
        this.brandId = i;
        this.brandName = str;
        this.engines = vehiclesEnginesModel;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        VehiclesRepository vehiclesRepository = this.repository;
        int i = this.brandId;
        String str = this.brandName;
        VehiclesEnginesModel vehiclesEnginesModel = this.engines;
        Intrinsics.checkNotNullParameter(vehiclesRepository, "");
        Intrinsics.checkNotNullParameter(str, "$brandName");
        Intrinsics.checkNotNullParameter(vehiclesEnginesModel, "$engines");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        VehicleBrandRepository dataSource = vehiclesRepository.mVehiclesStore;
        // The task gets the emitter only through this wrapper, so its result reaches the observer
        // from the scheduler's thread.
        ReturnUnitCallable callback = new ReturnUnitCallable(emitter);
        // A repository without a store throws here, before any precondition check or scheduling.
        Objects.requireNonNull(dataSource);
        Intrinsics.checkNotNullParameter(str, "brandName");
        Intrinsics.checkNotNullParameter(vehiclesEnginesModel, "engines");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Preconditions run on the subscribing thread, so a failure is thrown from subscribe
        // before any task is queued.
        dataSource.preconditions.check();
        // The Disposable returned by scheduleDirect is not kept, so disposing the subscription
        // does not cancel the queued task.
        dataSource.dbScheduler.scheduleDirect(new EnginesUpdateTask(dataSource, callback, i, vehiclesEnginesModel, str));
    }
}
