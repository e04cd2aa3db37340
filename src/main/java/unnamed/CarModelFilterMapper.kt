/*
 * Combines six reactive inputs into a CarModelFilterSpec for MeasurementVehiclesStartViewModel.
 * The array holds, in order, the selected car model, a drive system number and four text fields:
 * three tire size parts and the vehicle weight. A field is kept only when a car model is selected
 * and the field differs from that model's own value. A text field must also parse to a non-zero
 * number to be kept. In every other case takeIf yields null for that field.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import pl.zalroto.dynoroad.db.models.CarModel

@Suppress("UNCHECKED_CAST")
object CarModelFilterMapper : Function<Array<Any?>, MeasurementVehiclesStartViewModel.CarModelFilterSpec> {

    override fun apply(
        inputs: Array<Any?>
    ): MeasurementVehiclesStartViewModel.CarModelFilterSpec {
        // The inputs must arrive in exactly this order and with these types, or the casts throw
        // ClassCastException.
        val selectedCarModel = inputs.first() as Optional<CarModel>
        val driveSystemInput = inputs[1] as Int
        val tireSizeFirstInput = inputs[2] as String
        val tireSizeSecondInput = inputs[3] as String
        val tireSizeThirdInput = inputs[4] as String
        val vehicleWeightInput = inputs[5] as String

        // An input is passed on only when it differs from the selected car model
        return MeasurementVehiclesStartViewModel.CarModelFilterSpec(
            driveSystemInput.takeIf {
                // With no model selected, orElse(false) makes takeIf return null, so the drive
                // system is never passed on without a model.
                selectedCarModel.map { it.transmission != driveSystemInput }.orElse(false)
            },
            tireSizeFirstInput.takeIf {
                selectedCarModel.map {
                    // Example: with a model width of 205, input "225" parses to 225, which is
                    // non-zero and differs, so "225" is kept. Input "205", or any text that parses
                    // to 0, gives null.
                    val tireSizeFirstInputInt = tireSizeFirstInput.parseIntOrZero()

                    (tireSizeFirstInputInt != 0) && (it.wheelWidthMm != tireSizeFirstInputInt)
                }.orElse(false)
            },
            tireSizeSecondInput.takeIf {
                selectedCarModel.map {
                    val tireSizeSecondInputInt = tireSizeSecondInput.parseIntOrZero()

                    (tireSizeSecondInputInt != 0) && (it.wheelAspectRatio != tireSizeSecondInputInt)
                }.orElse(false)
            },
            tireSizeThirdInput.takeIf {
                selectedCarModel.map {
                    val tireSizeThirdInputFloat = tireSizeThirdInput.parseFloatOrZero()

                    // The rim diameter is a float, so the zero test and the equality test go
                    // through isFloatZero and compare instead of the plain operators.
                    !tireSizeThirdInputFloat.isFloatZero() && !tireSizeThirdInputFloat.compare(it.wheelRimDiameterInches)
                }.orElse(false)
            },
            vehicleWeightInput.takeIf {
                selectedCarModel.map {
                    val vehicleWeightInputInt = vehicleWeightInput.parseIntOrZero()

                    (vehicleWeightInputInt != 0) && (it.massKg != vehicleWeightInputInt)
                }.orElse(false)
            },
            // Complete when a car model is selected, otherwise when no text input is empty
            selectedCarModel.map {
                // Without a model, drop(2) skips the model and drive system entries, so only the
                // four text fields are checked for emptiness.
                true
            }.orElse(inputs.drop(2).none { input ->
                (input as String).isEmpty()
            }),
            selectedCarModel.orElse(null)
        )
    }
}
