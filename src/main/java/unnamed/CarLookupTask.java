/*
 * Runnable that finds the stored car whose remote id equals the given car's. It hands that record,
 * or null when none matches, to an ExistingCarTransaction passed to the repository Realm's h0. It
 * then posts the callback to the repository's main executor. The callback is queued only after h0
 * returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import io.realm.RealmAny;
import io.realm.Realm;
import io.realm.RealmModel;

import io.realm.internal.TableQuery;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarLookupTask implements Runnable {
    public final CarStore repository;

    public final CarModel car;

    public final Function0 callback;

    public CarLookupTask(CarStore repository, CarModel car, Function0 callback) {
        this.repository = repository;
        this.car = car;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CarStore repository = this.repository;
        CarModel car = this.car;
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(car, "$car");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Realm realm = repository.getRealm();
        realm.d();
        // CarModel must be a Realm model class; otherwise the lookup stops with
        // UnsupportedOperationException before any query is built.
        boolean notModel = !RealmModel.class.isAssignableFrom(CarModel.class);
        if (notModel) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        // Looks up the first stored car with the same remote id
        TableQuery query = realm.t.f(CarModel.class).f.y();
        Integer remoteId = car.getRemoteId();
        realm.d();
        query.a(realm.H().e, "remoteId",
                RealmAny.valueOf(remoteId));
        realm.d();
        realm.c();
        RealmModel found = null;
        // notModel is false here, because the true case already threw above.
        if (!notModel) {
            query.d();
            long nativeFind = query.nativeFind(query.k);
            // nativeFind gives a negative row index when nothing matches, which leaves found as
            // null.
            if (nativeFind >= 0L) {
                found = realm.A(CarModel.class, null, nativeFind);
            }
        }
        CarModel model = (CarModel) found;
        repository.getRealm().h0(new ExistingCarTransaction(model));
        repository.mainExecutor.execute(new RunActionTaskB(callback));
    }
}
