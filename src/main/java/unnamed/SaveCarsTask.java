package unnamed;

import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.rest.model.CarsGetModel;

/**
 * Writes one page of the server's cars into the store (CarsSaveAction), then calls back.
 */
public final class SaveCarsTask implements Runnable {
    public final CarStore store;
    public final CarsGetModel cars;
    public final Function0 callback;

    public SaveCarsTask(CarStore store, CarsGetModel cars, Function0 callback) {
        this.store = store;
        this.cars = cars;
        this.callback = callback;
    }

    @Override
    public final void run() {
        store.getRealm().executeTransaction(new CarsSaveAction(cars, store));
        store.mainExecutor.execute(new RunActionTaskB(callback));
    }
}
