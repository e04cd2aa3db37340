package pl.zalroto.dynoroad.db.models

import unnamed.RealmUtils

/**
 * Holds one models timestamp per brandId; it defaults to 0 until assigned.
 */
open class VehicleModelsTimestampModel(
    var brandId: Int = 0,
    var modelsTimestamp: Long = 0) : RealmUtils()
