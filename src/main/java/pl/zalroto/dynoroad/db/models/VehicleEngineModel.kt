package pl.zalroto.dynoroad.db.models

import unnamed.RealmUtils

open class VehicleEngineModel(
    var brandId: Int = 0,
    var brandName: String = "",
    var engineCode: String? = null,
    var enginePowerKW: Int? = null,
    var enginePowerPS: Int? = null,
    var fullName: String = "",
    var id: Int = 0,
    var rowId: String = "") : RealmUtils() {

    /**
     * rowId stays empty until this runs; brandId 7 and id 42 give "7_42".
     */
    fun setPrimaryKey() {
        rowId = "${brandId}_$id"
    }
}
