/*
 * Builds the vehicle-data saving screen when no CarModel is chosen, passing the car name stored in
 * the fragment's arguments along with the same measurement state the CarModel path uses.
 */
package unnamed

class DefaultMeasureBundleBuilder(private val fragment: CalibrationMeasurementFragment): Function0<SaveVehicleDataFragment> {
    override fun invoke(): SaveVehicleDataFragment {
        val selectedDevice = fragment.lastSelectedDevice!!
        val measureType = fragment.lastGetMeasureData!!
        // requireArguments throws if the fragment has no arguments; getString can still yield null
        // when the key is absent.
        val carName = fragment.requireArguments().getString("car_name_key")
        val vehicleWeight = fragment.vehicleWeight
        val driveType = fragment.driveType
        val gear = fragment.gear
        val gearRatio = fragment.gearRatio
        val maxSpeed = fragment.lastMaxSpeedKmh!!
        // Width and aspect ratio come through getIntOrDefault with an arguments key and a getter,
        // while rim diameter is taken from its getter alone.
        val wheelWidthMm = getIntOrDefault(fragment.arguments, "tire_size_first_value_key", fragment::getTireSizeFirstValue)
        val wheelAspectRatio = getIntOrDefault(fragment.arguments, "tire_size_second_value_key", fragment::getTireSizeSecondValue)
        val wheelRimDiameterInches = fragment.getTireSizeThirdValue()
        return SaveVehicleDataFragment.newInstance(
            getMeasure = measureType,
            selectedDevice = selectedDevice,
            carModelName = carName,
            vehicleWeight = vehicleWeight,
            driveType = driveType,
            gear = gear,
            gearRatio = gearRatio,
            maxSpeed = maxSpeed,
            wheelWidthMm = wheelWidthMm,
            wheelAspectRatio = wheelAspectRatio,
            wheelRimDiameterInches = wheelRimDiameterInches
        )
    }
}
