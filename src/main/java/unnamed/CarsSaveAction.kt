package unnamed

import unnamed.Realm
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.rest.model.CarsGetModel

/**
 * Realm transaction that passes one CarModel per received car to owner.realm.l0. An empty data
 * list writes nothing.
 */
class CarsSaveAction(val cars: CarsGetModel, val owner: CarsRepository) : Realm.Transaction {

    override fun execute(realm: Realm) {
        for (car in cars.getData()) {
            owner.realm.l0(
                CarModel(
                    logoUrl = car.brandLogoUrl?.trim()?.let { normalizeUrl(it) },
                    brand = car.brand?.trim(),
                    engine = car.engine?.trim(),
                    gearNo = car.gearNo,
                    gearRatio = car.gearRatio,
                    model = car.model?.trim(),
                    updatedAt = DateParser.parseEpochSeconds(car.getUpdatedAtDate()),
                    mass = car.mass,
                    name = (car.name ?: "Car ${System.currentTimeMillis()}").trim(),
                    regNo = car.registrationNumber?.trim(),
                    remoteId = car.remoteId,
                    transmission = owner.transMapper.map(car.trans),
                    brandId = car.brandId,
                    vin = car.vin?.trim(),
                    tireAspectRatio = car.tireAspectRatio,
                    rimDiameter = car.rimDiameter,
                    tireWidth = car.tireWidth
                ))
        }
    }
}
