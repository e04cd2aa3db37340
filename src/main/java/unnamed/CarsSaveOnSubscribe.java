/*
 * When subscribed, hands a car list to the facade's store for saving on the store's executor,
 * along with a callback built around the emitter. The store's preconditions are checked and entry
 * is logged before the task is queued.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import pl.zalroto.dynoroad.rest.model.CarsGetModel;

public final class CarsSaveOnSubscribe implements ObservableOnSubscribe
{
    public final CarsGetModel cars;
    public final CarStoreFacade owner;

    public CarsSaveOnSubscribe(final CarStoreFacade owner, final CarsGetModel cars) {
        this.owner = owner;
        this.cars = cars;
    }

    @Override
    public final void subscribe(final ObservableEmitter emitter) {
        final CarStoreFacade owner = this.owner;
        final CarsGetModel cars = this.cars;

        Intrinsics.checkNotNullParameter((Object)owner, "this$0");
        Intrinsics.checkNotNullParameter((Object)cars, "$cars");
        Intrinsics.checkNotNullParameter((Object)emitter, "emitter");
        final CarStore carStore = owner.getStore();
        final ReturnUnitCallable callback = new ReturnUnitCallable(emitter);
        carStore.preconditions.check();
        // Logs only the car count; for three cars the message is save([3],_): Enter.
        carStore.logger.logNonProd("CarStore", "save([" + cars.getData().size() + "],_): Enter");
        carStore.executor.execute(new SaveCarsTask(carStore, cars, callback));
    }
}
