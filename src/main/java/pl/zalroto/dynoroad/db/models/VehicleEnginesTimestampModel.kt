package pl.zalroto.dynoroad.db.models

import unnamed.RealmUtils

/**
 * Holds one engines timestamp per brandId; it is 0 until set.
 */
open class VehicleEnginesTimestampModel(
    var brandId: Int = 0,
    var enginesTimestamp: Long = 0) : RealmUtils()
