/*
 * A Realm transaction that replaces all stored models of one brand with a fetched list. It first
 * deletes the brand's existing rows, then writes one new object for each fetched model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import io.realm.RealmQuery;

import pl.zalroto.dynoroad.db.models.VehicleModelModel;
import pl.zalroto.dynoroad.rest.model.VehiclesModelModel;
import pl.zalroto.dynoroad.rest.model.VehiclesModelsModel;

public final class SaveVehicleModelsTransaction implements Realm.Transaction {
    public final VehicleBrandRepository owner;
    public final int brandId;
    public final VehiclesModelsModel models;
    public final String brandName;

    // Replaces the stored models of the brand with the fetched ones.
    @Override
    public final void execute(Realm realm) {
        RealmProvider owner = this.owner;
        int brandId = this.brandId;
        VehiclesModelsModel models = this.models;
        String brandName = this.brandName;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(models, "$models");
        Intrinsics.checkNotNullParameter(brandName, "$brandName");
        Realm ownerRealm = owner.getRealm();
        // Throws if the owner's Realm can no longer be used on this thread, before any delete
        // runs.
        ownerRealm.checkIfValid();
        RealmQuery query = new RealmQuery<>(ownerRealm, VehicleModelModel.class);
        query.equalTo("brandId", brandId);
        // Every model with this brandId is removed first, so an empty fetched collection leaves
        // the brand with no models at all.
        query.findAll().deleteAllFromRealm();
        // Each entry becomes a new object with the stored brand id and name plus the fetched id
        // and name; copyToRealm stores a managed copy of it.
        for (VehiclesModelModel model : models.getCollection()) {
            Realm targetRealm = owner.getRealm();
            VehicleModelModel vehicleModel = new VehicleModelModel();
            vehicleModel.setBrandId(brandId);
            vehicleModel.setBrandName(brandName);
            vehicleModel.setId(model.getId());
            vehicleModel.setName(model.getName());
            targetRealm.copyToRealm(vehicleModel);
        }
    }

    public SaveVehicleModelsTransaction(VehicleBrandRepository owner, int brandId, VehiclesModelsModel models, String brandName) {
        this.owner = owner;
        this.brandId = brandId;
        this.models = models;
        this.brandName = brandName;
    }
}
