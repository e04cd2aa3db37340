package unnamed;

import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.CarModel;

/**
 * Writes the fields of CarStore's update (name, brand name and logo, model, engine, registration
 * number, brand id, VIN) onto the stored car, inside the Realm transaction it is run in. The name
 * column takes no null, so a null name leaves it as it is.
 */
public final class UpdateCarTransaction implements Realm.Transaction {
    public final CarModel car;
    public final String name;
    public final String brandName;
    public final String brandLogoUrl;
    public final String modelName;
    public final String engineName;
    public final String registrationNumber;
    public final Integer vehicleBrandId;
    public final String vin;

    public UpdateCarTransaction(CarModel car, String name, String brandName, String brandLogoUrl, String modelName, String engineName, String registrationNumber, Integer vehicleBrandId, String vin) {
        this.car = car;
        this.name = name;
        this.brandName = brandName;
        this.brandLogoUrl = brandLogoUrl;
        this.modelName = modelName;
        this.engineName = engineName;
        this.registrationNumber = registrationNumber;
        this.vehicleBrandId = vehicleBrandId;
        this.vin = vin;
    }

    @Override
    public final void execute(Realm realm) {
        if (name != null) {
            car.setName(name);
        }
        car.setBrandName(brandName);
        car.setBrandLogoUrl(brandLogoUrl);
        car.setModelName(modelName);
        car.setEngineName(engineName);
        car.setRegistrationNumber(registrationNumber);
        car.setVehicleBrandId(vehicleBrandId);
        car.setVin(vin);
    }
}
