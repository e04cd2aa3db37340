package pl.zalroto.dynoroad.db.models

import unnamed.RealmUtils

/**
 * brandName is stored beside brandId; nothing here keeps the two in step.
 */
open class VehicleModelModel(
    var brandId: Int = 0,
    var brandName: String = "",
    var id: Int = 0,
    var name: String = "") : RealmUtils()
