package unnamed

import pl.zalroto.dynoroad.db.models.CarModel

/**
 * A car can be measured when the values the measurement sends to the device are known: mass,
 * drive type and a wheel size (the three-part tyre size or a stored diameter), as read by
 * CarMassSelector, TransmissionSelector and WheelDiameterSelector.
 */
fun CarModel.canPerformMeasurement(): Boolean =
        massKg != null && transmission != null &&
                ((wheelWidthMm != null && wheelAspectRatio != null && wheelRimDiameterInches != null) || wheelDiameterM != null)
