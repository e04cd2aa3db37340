package pl.zalroto.dynoroad.db.models

import unnamed.RealmUtils

/**
 * logoUrl alone may be null; other fields default to 0 or empty.
 */
open class VehicleBrandModel(
    var id: Int = 0,
    var logoUrl: String? = null,
    var name: String = "") : RealmUtils()
