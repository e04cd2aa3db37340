/*
 * Builds the vehicle-data saving screen for a chosen CarModel by reading the measurement state
 * held on a CalibrationMeasurementFragment and passing it, with the model, to
 * SaveVehicleDataFragment.newInstance.
 */
package unnamed

import pl.zalroto.dynoroad.db.models.CarModel

class CarModelBundleBuilder(private val fragment: CalibrationMeasurementFragment): Function1<CarModel, SaveVehicleDataFragment> {
    override fun invoke(carModel: CarModel): SaveVehicleDataFragment {
        // The selected device, the measure data and the max speed must already be set on the
        // fragment; if any is null, the !! throws NullPointerException before anything is built.
        val selectedDevice = fragment.lastSelectedDevice!!
        val measureType = fragment.lastGetMeasureData!!
        val vehicleWeight = fragment.vehicleWeight
        val gear = fragment.gear
        val gearRatio = fragment.gearRatio
        val maxSpeed = fragment.lastMaxSpeedKmh!!
        // Width and aspect ratio are handed to getIntOrDefault with the fragment's arguments, a
        // key and the matching getter; the rim diameter below is read only from its getter.
        val wheelWidthMm = getIntOrDefault(fragment.arguments, "tire_size_first_value_key", fragment::getTireSizeFirstValue)
        val wheelAspectRatio = getIntOrDefault(fragment.arguments, "tire_size_second_value_key", fragment::getTireSizeSecondValue)
        val wheelRimDiameterInches = fragment.getTireSizeThirdValue()
        val driveType = fragment.driveType
        return SaveVehicleDataFragment.newInstance(
            selectedDevice = selectedDevice,
            getMeasure = measureType,
            carModel = carModel,
            vehicleWeight = vehicleWeight,
            gear = gear,
            gearRatio = gearRatio,
            maxSpeed = maxSpeed,
            wheelWidthMm = wheelWidthMm,
            wheelAspectRatio = wheelAspectRatio,
            wheelRimDiameterInches = wheelRimDiameterInches,
            driveType = driveType
        )
    }
}
