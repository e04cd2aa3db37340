/*
 * Builds the partial PATCH bodies the Java view models send. Each static function fills only the
 * SettingsBodyModel fields it names and leaves the others at the data class's defaults. @JvmStatic
 * lets Java call them as plain static methods on SettingsBodies.
 */
package unnamed

import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization
import pl.zalroto.dynoroad.rest.helpers.measurement.SpeedUnits
import pl.zalroto.dynoroad.rest.helpers.report.ResultCurves
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrder
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel

/**
 * The PATCH api/settings bodies that the Java view models send: each carries only the fields it
 * changes (Java cannot name the data class's optional arguments).
 */
object SettingsBodies {
    @JvmStatic
    fun measurementRpm(rpm: Int) = SettingsBodyModel(measurementRpm = rpm)

    @JvmStatic
    fun measurementTimeUp(duration: Int) = SettingsBodyModel(measurementTimeUp = duration)

    @JvmStatic
    fun measurementTimeDown(duration: Int) = SettingsBodyModel(measurementTimeDown = duration)

    @JvmStatic
    fun resultUnitOfSpeed(speedUnits: SpeedUnits) = SettingsBodyModel(resultUnitOfSpeed = speedUnits)

    /**
     * Sets all four measurement fields in one body, including the speed unit that
     * resultUnitOfSpeed can also send alone.
     */
    @JvmStatic
    fun measurementDefaults(rpm: Int, timeDown: Int, timeUp: Int, speedUnits: SpeedUnits) = SettingsBodyModel(
        measurementRpm = rpm,
        measurementTimeDown = timeDown,
        measurementTimeUp = timeUp,
        resultUnitOfSpeed = speedUnits
    )

    @JvmStatic
    fun calibrationRpm(rpm: Int) = SettingsBodyModel(calibrationRpm = rpm)

    @JvmStatic
    fun calibrationDuration(duration: Int) = SettingsBodyModel(calibrationDuration = duration)

    @JvmStatic
    fun calibrationDefaultGear(gear: Int) = SettingsBodyModel(calibrationDefaultGear = gear)

    /**
     * Sends the three calibration values together, where the three functions above send one each.
     */
    @JvmStatic
    fun calibrationDefaults(rpm: Int, duration: Int, gear: Int) =
        SettingsBodyModel(calibrationRpm = rpm, calibrationDuration = duration, calibrationDefaultGear = gear)

    @JvmStatic
    fun resultNormalization(normalization: Normalization) = SettingsBodyModel(resultNormalization = normalization)

    /**
     * The results order goes in the chartCompareFrom field.
     */
    @JvmStatic
    fun chartCompareFrom(order: ResultsOrder) = SettingsBodyModel(chartCompareFrom = order)

    /**
     * Writes the same chartCompareFrom field as chartCompareFrom(), plus the curves map keyed by
     * String, so order and curves change in one request.
     */
    @JvmStatic
    fun reportOrderAndCurves(order: ResultsOrder, curves: Map<String, ResultCurves>) =
        SettingsBodyModel(chartCompareFrom = order, chartCurve = curves)

    /**
     * Every argument is non-null, so all eight chart* profile fields are set in one body.
     */
    @JvmStatic
    fun profile(
        address: String, city: String, companyName: String, country: String, email: String, phone: String, www: String,
        zipCode: String
    ) = SettingsBodyModel(
        chartAddress = address,
        chartCity = city,
        chartCompanyName = companyName,
        chartCountry = country,
        chartEmail = email,
        chartPhone = phone,
        chartWww = www,
        chartZipCode = zipCode
    )
}
