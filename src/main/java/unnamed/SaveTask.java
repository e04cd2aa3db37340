/*
 * A runnable that builds a car model from its fields and, in one Realm transaction, puts it in
 * place of any stored car with the same remote id. It then hands the callback, wrapped in
 * RunActionTaskB, to the store's main executor. It runs on whichever thread executes it, using the
 * Realm the store returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.db.models.CarModel;

/**
 * Writes a car with the given data into the store (replacing the one with the same remote id),
 * then calls back on the main thread.
 */
public final class SaveTask implements Runnable {
    public final CarStore store;
    public final int remoteId;
    public final String brandLogoUrl;
    public final String brandName;
    public final String engineName;
    public final int gearNo;
    public final float gearRatio;
    public final int massKg;
    public final String modelName;
    public final String name;
    public final String registrationNumber;
    public final int transmission;
    public final Integer vehicleBrandId;
    public final String vin;
    public final int wheelAspectRatio;
    public final float wheelRimDiameterInches;
    public final int wheelWidthMm;
    public final Function0 callback;

    public SaveTask(CarStore store, int remoteId, String brandLogoUrl, String brandName, String engineName, int gearNo, float gearRatio, int massKg, String modelName, String name, String registrationNumber, int transmission, Integer vehicleBrandId, String vin, int wheelAspectRatio, float wheelRimDiameterInches, int wheelWidthMm, Function0 callback) {
        this.store = store;
        this.remoteId = remoteId;
        this.brandLogoUrl = brandLogoUrl;
        this.brandName = brandName;
        this.engineName = engineName;
        this.gearNo = gearNo;
        this.gearRatio = gearRatio;
        this.massKg = massKg;
        this.modelName = modelName;
        this.name = name;
        this.registrationNumber = registrationNumber;
        this.transmission = transmission;
        this.vehicleBrandId = vehicleBrandId;
        this.vin = vin;
        this.wheelAspectRatio = wheelAspectRatio;
        this.wheelRimDiameterInches = wheelRimDiameterInches;
        this.wheelWidthMm = wheelWidthMm;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The 0L after the model name and the final null are fixed constructor arguments, not
        // taken from any field.
        CarModel car = new CarModel(brandLogoUrl, brandName, engineName, gearNo, gearRatio, modelName, 0L, massKg, name,
                registrationNumber, remoteId, transmission, vehicleBrandId, vin, wheelAspectRatio, wheelRimDiameterInches,
                wheelWidthMm, null);
        store.getRealm().executeTransaction(realm -> {
            // Deleting every match first leaves this car as the only one with that remote id. With
            // no match, the delete does nothing and the car is simply inserted.
            realm.where(CarModel.class).equalTo("remoteId", remoteId).findAll().deleteAllFromRealm();
            realm.copyToRealm(car);
        });
        // The callback is posted only after executeTransaction returns, so it follows the
        // committed write. If the transaction throws, it is never posted.
        store.mainExecutor.execute(new RunActionTaskB(callback));
    }
}
