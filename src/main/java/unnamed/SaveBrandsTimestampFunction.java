/*
 * Maps an incoming list to an Observable built on a DelayedEmitterSource over the repository's
 * vehicles timestamps store and the current time; each item that Observable emits is mapped
 * through ConstantListFunction of the same list.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.List;

public final class SaveBrandsTimestampFunction implements ThrowingFunction {
    public final VehiclesRepository repository;

    public SaveBrandsTimestampFunction(VehiclesRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        VehiclesRepository repository = this.repository;
        List list = (List) obj;
        DatabaseSource store = repository.vehiclesTimestampsStore;
        // The time is read when apply runs, not when the returned Observable is subscribed.
        long currentTimeMillis = System.currentTimeMillis();
        DelayedEmitterSource delayedEmitterSource = new DelayedEmitterSource(store, currentTimeMillis);
        Observable observable = new ObservableCreate<>(delayedEmitterSource);
        return observable.map(new ConstantListFunction(list));
    }
}
