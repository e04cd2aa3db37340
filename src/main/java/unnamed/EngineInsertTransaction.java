/*
 * Realm transaction that replaces the stored engine list of one brand with the engines from a REST
 * response. It first deletes every VehicleEngineModel whose brandId matches. It then builds one
 * model per response entry, stamped with the brand id and name, and upserts it. Because the old
 * rows are deleted first, engines missing from the new response do not survive, and an empty
 * collection leaves the brand with no engines.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import io.realm.RealmQuery;

import pl.zalroto.dynoroad.db.models.VehicleEngineModel;
import pl.zalroto.dynoroad.rest.model.VehiclesEngineModel;
import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel;

public final class EngineInsertTransaction implements Realm.Transaction {
    public final VehicleBrandRepository owner;
    public final int brandId;
    public final VehiclesEnginesModel engines;
    public final String brandName;

    public EngineInsertTransaction(VehicleBrandRepository vehicleBrandRepository, int i, VehiclesEnginesModel vehiclesEnginesModel, String str) {
        this.owner = vehicleBrandRepository;
        this.brandId = i;
        this.engines = vehiclesEnginesModel;
        this.brandName = str;
    }

    @Override
    public final void execute(Realm realm) {
        RealmProvider vehicleBrandRepository = this.owner;
        int i = this.brandId;
        VehiclesEnginesModel vehiclesEnginesModel = this.engines;
        String str = this.brandName;
        Intrinsics.checkNotNullParameter(vehicleBrandRepository, "this$0");
        Intrinsics.checkNotNullParameter(vehiclesEnginesModel, "$engines");
        Intrinsics.checkNotNullParameter(str, "$brandName");
        Realm queryRealm = vehicleBrandRepository.getRealm();
        // checkIfValid throws if this Realm instance has already been closed, before any query
        // runs.
        queryRealm.checkIfValid();
        RealmQuery realmQuery = new RealmQuery(queryRealm, VehicleEngineModel.class);
        realmQuery.equalTo("brandId", i);
        realmQuery.findAll().deleteAllFromRealm();
        for (VehiclesEngineModel vehiclesEngineModel : vehiclesEnginesModel.getCollection()) {
            Realm insertRealm = vehicleBrandRepository.getRealm();
            VehicleEngineModel vehicleEngineModel = new VehicleEngineModel();
            vehicleEngineModel.setBrandId(i);
            vehicleEngineModel.setBrandName(str);
            vehicleEngineModel.setEngineCode(vehiclesEngineModel.getEngineCode());
            vehicleEngineModel.setEnginePowerKW(vehiclesEngineModel.getEnginePowerKW());
            vehicleEngineModel.setEnginePowerPS(vehiclesEngineModel.getEnginePowerPS());
            vehicleEngineModel.setFullName(vehiclesEngineModel.getFullName());
            vehicleEngineModel.setId(vehiclesEngineModel.getId());
            vehicleEngineModel.setPrimaryKey();
            // insertOrUpdate overwrites an existing row with the same primary key, so among
            // entries sharing a key only the last one written is kept.
            insertRealm.insertOrUpdate(vehicleEngineModel);
        }
    }
}
