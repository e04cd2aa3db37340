/*
 * Returns the car model's transmission value; a null value throws.
 */
package unnamed

import pl.zalroto.dynoroad.db.models.CarModel

object TransmissionSelector : Function1<CarModel, Int> {
    override fun invoke(carModel: CarModel): Int {
        return carModel.transmission!!
    }
}
