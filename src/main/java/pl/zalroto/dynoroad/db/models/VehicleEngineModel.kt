/*
 * Stores one engine entry of a vehicle brand as a Realm object: the brand's id and name, the
 * engine's own id, a full name, an optional engine code and power figures, and a rowId string.
 * setPrimaryKey builds rowId from brandId and id, so those two must be set before it is called.
 * Property accessors use realmGet$/realmSet$ for a RealmObjectProxy and the field otherwise, and
 * the overrides fulfil VehicleBrandRealmInterface through the properties.
 */
package pl.zalroto.dynoroad.db.models

import unnamed.VehicleBrandRealmInterface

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
    rowId: String = "") : RealmObject(), VehicleBrandRealmInterface {

    /**
     * Joins brandId and id with an underscore, e.g. brandId 12 and id 345 give "12_345". An Int
     * holds no underscore, so two engines get different rowIds whenever their brandId or id
     * differ. Called before both are set, it yields "0_0" from the defaults; the constructor's
     * rowId argument is never derived and stays as given until this runs.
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
    /**
     * Both power values are nullable and independent, so either may be missing while the other is
     * set.
     */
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
    override fun `realmGet$brandId`(): Int = brandId
    override fun `realmSet$brandId`(value: Int) { brandId = value }
    override fun `realmGet$brandName`(): String = brandName
    override fun `realmSet$brandName`(value: String) { brandName = value }
    override fun `realmGet$engineCode`(): String? = engineCode
    override fun `realmSet$engineCode`(value: String?) { engineCode = value }
    override fun `realmGet$enginePowerKW`(): Int? = enginePowerKW
    override fun `realmSet$enginePowerKW`(value: Int?) { enginePowerKW = value }
    override fun `realmGet$enginePowerPS`(): Int? = enginePowerPS
    override fun `realmSet$enginePowerPS`(value: Int?) { enginePowerPS = value }
    override fun `realmGet$fullName`(): String = fullName
    override fun `realmSet$fullName`(value: String) { fullName = value }
    override fun `realmGet$id`(): Int = id
    override fun `realmSet$id`(value: Int) { id = value }
    override fun `realmGet$rowId`(): String = rowId
    override fun `realmSet$rowId`(value: String) { rowId = value }
}
