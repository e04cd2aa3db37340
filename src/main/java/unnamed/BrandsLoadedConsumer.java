package unnamed;

import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.VehicleBrandModel;
import pl.zalroto.dynoroad.db.models.VehicleEngineModel;
import pl.zalroto.dynoroad.db.models.VehicleEnginesTimestampModel;
import pl.zalroto.dynoroad.db.models.VehicleModelModel;
import pl.zalroto.dynoroad.db.models.VehicleModelsTimestampModel;

/**
 * The vehicle store's clear: deletes the brands, models and engines with their download
 * timestamps, inside the Realm transaction it is run in.
 */
public final class BrandsLoadedConsumer implements Realm.Transaction {
    public final VehicleBrandRepository repository;

    public BrandsLoadedConsumer(VehicleBrandRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void execute(Realm realm) {
        realm.delete(VehicleBrandModel.class);
        realm.delete(VehicleModelModel.class);
        realm.delete(VehicleEngineModel.class);
        realm.delete(VehicleModelsTimestampModel.class);
        realm.delete(VehicleEnginesTimestampModel.class);
    }
}
