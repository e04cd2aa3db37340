package unnamed;

import android.content.Context;

import io.realm.RealmQuery;
import io.realm.internal.TableQuery;

import java.util.List;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;

public final class VehicleBrandRepository extends RealmProvider {
    public final Scheduler2 dbScheduler;
    public final Scheduler2 uiScheduler;

    public VehicleBrandRepository(Context context, Scheduler2 mDbScheduler, DataSource preconditions, Scheduler2 mUiScheduler) {
        super(context, preconditions);
        this.dbScheduler = mDbScheduler;
        this.uiScheduler = mUiScheduler;
    }

    // queries the first brand whose "id" equals the given value
    public final VehicleBrandModel findBrandById(int i) {
        // The preconditions are checked before any Realm access.
        preconditions.check();
        RealmDatabase realm = getRealm();
        realm.checkIfValid();
        boolean notModel = !RealmEntity.class.isAssignableFrom(VehicleBrandModel.class);
        if (notModel) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        TableQuery query = realm.schema.getTableInfo(VehicleBrandModel.class).table.where();
        Integer id = i;
        realm.checkIfValid();
        // Filters on the "id" column, and a null id would match null.
        query.a(realm.getKeyPathContext().mapping, "id", new QueryArgument(id == null ? new NullArgument() : new IntegerArgument(id)));
        realm.checkIfValid();
        realm.checkNotClosed();
        RealmEntity found = null;
        if (!notModel) {
            query.d();
            // A negative index means no row matched, so the method returns null.
            long nativeFind = query.nativeFind(query.k);
            if (nativeFind >= 0L) {
                found = realm.getObject(VehicleBrandModel.class, null, nativeFind);
            }
        }
        return (VehicleBrandModel) found;
    }

    /**
     * Returns the brands whose name contains str. According to the expression text below, the
     * match ignores case.
     */
    public final List<VehicleBrandModel> searchByName(String str) {
        preconditions.check();
        RealmDatabase realm = getRealm();
        realm.checkIfValid();
        RealmQuery query = new RealmQuery<>(realm, VehicleBrandModel.class);
        query.a("name", str, 2);
        QueryResults results = query.f();
        // Throws if findAll gives null. The string only serves as the error message.
        NullChecks.checkExpressionNotNull(results, "mRealm.where(VehicleBrandModel::class.java)\n                    .contains(VehicleBrandModel::name.name, input, Case.INSENSITIVE)\n                    .findAll()");
        return results;
    }
}
