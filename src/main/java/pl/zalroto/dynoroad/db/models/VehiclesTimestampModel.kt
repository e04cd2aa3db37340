package pl.zalroto.dynoroad.db.models

import unnamed.RealmUtils

/**
 * Holds a single brands timestamp with no brandId key; it defaults to 0.
 */
open class VehiclesTimestampModel(
        var brandsTimestamp: Long = 0) : RealmUtils()
