/*
 * Returns the car model's mass in kilograms; a null mass throws.
 */
package unnamed

import pl.zalroto.dynoroad.db.models.CarModel

object CarMassSelector : Function1<CarModel, Int> {
    override fun invoke(carModel: CarModel): Int {
        return carModel.massKg!!
    }
}
