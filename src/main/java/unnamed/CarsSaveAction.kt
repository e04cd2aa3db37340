/*
 * Converts each fetched car into a CarModel and writes it inside one Realm transaction, whose body
 * runs when Realm calls execute.
 */
package unnamed

import io.realm.Realm
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.rest.model.CarsGetModel

/**
 * Realm transaction that writes one CarModel per received car into the owner's (CarStore's) realm. An empty data
 * list writes nothing.
 */
class CarsSaveAction(val cars: CarsGetModel, val owner: CarStore) : Realm.Transaction {

    override fun execute(realm: Realm) {
        for (car in cars.data) {
            // Strings are trimmed and nulls kept, except name, which falls back to "Car " plus the
            // current epoch milliseconds, such as "Car 1234", so no row gets a null name;
            // insertOrUpdate overwrites a stored row that has the same primary key instead of
            // adding a second one.
            realm.insertOrUpdate(
                CarModel(
                    logoUrl = car.brandLogoUrl?.trim(),
                    brand = car.brand?.trim(),
                    engine = car.engine?.trim(),
                    gearNo = car.gearNo,
                    gearRatio = car.gearRatio,
                    model = car.model?.trim(),
                    updatedAt = DateUtils.parseEpochSeconds(car.updatedAtDate),
                    mass = car.mass,
                    name = (car.name ?: "Car ${System.currentTimeMillis()}").trim(),
                    regNo = car.registrationNumber?.trim(),
                    remoteId = car.remoteId,
                    transmission = car.trans?.raw,
                    brandId = car.brandId,
                    vin = car.vin?.trim(),
                    tireAspectRatio = car.tireAspectRatio,
                    rimDiameter = car.rimDiameter,
                    tireWidth = car.tireWidth
                ))
        }
    }
}
