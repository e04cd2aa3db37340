package unnamed;

import io.realm.Realm;
import io.realm.RealmObject;

import pl.zalroto.dynoroad.db.models.CarModel;

/**
 * Deletes the stored car a lookup found, inside the Realm transaction it is run in; nothing when
 * none was found.
 */
public final class ExistingCarTransaction implements Realm.Transaction {
    public final CarModel car;

    public ExistingCarTransaction(CarModel car) {
        this.car = car;
    }

    @Override
    public final void execute(Realm realm) {
        if (car != null) {
            RealmObject.deleteFromRealm(car);
        }
    }
}
