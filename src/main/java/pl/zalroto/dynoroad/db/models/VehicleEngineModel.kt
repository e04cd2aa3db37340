package pl.zalroto.dynoroad.db.models

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

import io.realm.RealmList

open class VehicleEngineModel(
    brandId: Int = 0,
    brandName: String = "",
    engineCode: String? = null,
    enginePowerKW: Int? = null,
    enginePowerPS: Int? = null,
    fullName: String = "",
    id: Int = 0,
    rowId: String = "") : RealmObject() {

    /**
     * rowId stays empty until this runs; brandId 7 and id 42 give "7_42".
     */
    fun setPrimaryKey() {
        rowId = "${brandId}_$id"
    }

    var brandId: Int = brandId
        get() = if (this is RealmObjectProxy) `realmGet$brandId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$brandId`(value) else field = value }
    var brandName: String = brandName
        get() = if (this is RealmObjectProxy) `realmGet$brandName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$brandName`(value) else field = value }
    var engineCode: String? = engineCode
        get() = if (this is RealmObjectProxy) `realmGet$engineCode`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$engineCode`(value) else field = value }
    var enginePowerKW: Int? = enginePowerKW
        get() = if (this is RealmObjectProxy) `realmGet$enginePowerKW`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$enginePowerKW`(value) else field = value }
    var enginePowerPS: Int? = enginePowerPS
        get() = if (this is RealmObjectProxy) `realmGet$enginePowerPS`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$enginePowerPS`(value) else field = value }
    var fullName: String = fullName
        get() = if (this is RealmObjectProxy) `realmGet$fullName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$fullName`(value) else field = value }
    var id: Int = id
        get() = if (this is RealmObjectProxy) `realmGet$id`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$id`(value) else field = value }
    var rowId: String = rowId
        get() = if (this is RealmObjectProxy) `realmGet$rowId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$rowId`(value) else field = value }
    open fun `realmGet$brandId`(): Int = brandId
    open fun `realmSet$brandId`(value: Int) { brandId = value }
    open fun `realmGet$brandName`(): String = brandName
    open fun `realmSet$brandName`(value: String) { brandName = value }
    open fun `realmGet$engineCode`(): String? = engineCode
    open fun `realmSet$engineCode`(value: String?) { engineCode = value }
    open fun `realmGet$enginePowerKW`(): Int? = enginePowerKW
    open fun `realmSet$enginePowerKW`(value: Int?) { enginePowerKW = value }
    open fun `realmGet$enginePowerPS`(): Int? = enginePowerPS
    open fun `realmSet$enginePowerPS`(value: Int?) { enginePowerPS = value }
    open fun `realmGet$fullName`(): String = fullName
    open fun `realmSet$fullName`(value: String) { fullName = value }
    open fun `realmGet$id`(): Int = id
    open fun `realmSet$id`(value: Int) { id = value }
    open fun `realmGet$rowId`(): String = rowId
    open fun `realmSet$rowId`(value: String) { rowId = value }
}
